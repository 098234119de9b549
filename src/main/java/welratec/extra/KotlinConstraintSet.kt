package welratec.extra

import androidx.constraintlayout.widget.ConstraintSet

/**
 * A ConstraintSet built and applied by a block:
 * KotlinConstraintSet { clone(layout); clear(id, Constraints.START); connect(...); applyTo(layout) }.
 */
class KotlinConstraintSet(block: KotlinConstraintSet.() -> Unit) : ConstraintSet() {
    /** The margin that connect uses when it is set; null connects with none. */
    var margin: Int? = null

    init {
        block()
    }

    fun clear(viewId: Int, anchor: Constraints) {
        clear(
            viewId, when (anchor) {
                Constraints.TOP -> TOP
                Constraints.BOTTOM -> BOTTOM
                Constraints.START -> START
                Constraints.END -> END
            }
        )
    }
}
