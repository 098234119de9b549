/*
 * Reads the <application> elements placed directly inside <server> into a list of Application.
 */
package welratec.model.xmlmodels

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "server", strict = false)
class Server {
    @field:ElementList(entry = "application", inline = true, required = false)
    var application: ArrayList<Application>? = null
}
