/*
 * Builds a Play handler reference for the texture-upload POST action, taking the controller from
 * the running application's global, or from DefaultGlobal otherwise.
 */
import play.core.Router.HandlerDef



package api.ref {

class ReverseThreeDTexture {
    

def uploadTexture(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ThreeDTexture]).uploadTexture(), HandlerDef(this, "api.ThreeDTexture", "uploadTexture", Seq(), "POST", """""", Routes.prefix + """api/3dTextures"""))
                        

}
                          
}
