package welratec.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import welratec.model.xmlmodels.Server

/** The stream server's status page (XML): <rtmp><server><application>... */
@Root(name = "rtmp", strict = false)
class ChannelStatusXML {
    @field:Element(name = "server", required = false)
    var server: Server? = null
}
