/*
 * Builds a handler reference for the POST route at Routes.prefix plus api/tiles, getting the
 * api.ZoomIt controller from the running application's global settings, or from the default global
 * when no application is running.
 */
import play.core.Router.HandlerDef



package api.ref {

/**
 * uploadTile calls the controller's action and passes its result along with the route metadata: no
 * parameters, the verb, the comment banner and the full path.
 */
class ReverseZoomIt {
    

/**
 * The banner string is the route-file comment kept with this handler definition.
 */
def uploadTile(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ZoomIt]).uploadTile(), HandlerDef(this, "api.ZoomIt", "uploadTile", Seq(), "POST", """ ----------------------------------------------------------------------
 MISC./OTHER ENDPOINTS
 ----------------------------------------------------------------------""", Routes.prefix + """api/tiles"""))
                        

}
                          
}
