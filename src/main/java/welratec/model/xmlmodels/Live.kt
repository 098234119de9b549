/*
 * Reads the <stream> elements placed directly inside <live> into a list of Stream.
 */
package welratec.model.xmlmodels

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "live", strict = false)
class Live {
    @field:ElementList(entry = "stream", inline = true, required = false)
    var stream: ArrayList<Stream>? = null
}
