/*
 * Builds a Play handler reference for the project-adding POST action, pairing the controller call
 * with route metadata whose path sits under Routes.prefix.
 */
import play.core.Router.HandlerDef



package api.ref {

class ReverseProjects {
    

def addproject(project:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Projects]).addproject(project), HandlerDef(this, "api.Projects", "addproject", Seq(classOf[String]), "POST", """""", Routes.prefix + """api/projects/addproject"""))
                        

}
                          
}
