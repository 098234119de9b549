package welratec.widget.rulerview

/** Told of the value a RulerValuePicker shows: while it is dragged, and where it is let go. */
interface RulerValuePickerListener {
    fun onValueChange(value: Int)
    fun onIntermediateValueChange(selectedValue: Int)
}
