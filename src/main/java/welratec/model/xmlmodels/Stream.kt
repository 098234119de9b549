package welratec.model.xmlmodels

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** A published stream; <active/> is absent (null) while nobody publishes it. */
@Root(name = "stream", strict = false)
class Stream {
    @field:Element(name = "name", required = false)
    var name: String? = null

    @field:Element(name = "active", required = false)
    var active: Active? = null

    /** The empty <active/> element: Simple XML reads it as an object, where a String would be null. */
    @Root(name = "active", strict = false)
    class Active
}
