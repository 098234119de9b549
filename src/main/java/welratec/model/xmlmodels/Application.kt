package welratec.model.xmlmodels

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** One application of the stream server ("live" holds the camera streams). */
@Root(name = "application", strict = false)
class Application {
    @field:Element(name = "name", required = false)
    var name: String? = null

    @field:Element(name = "live", required = false)
    var live: Live? = null
}
