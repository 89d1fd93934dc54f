/*
 * Builds handler references that pair a call on the api.Logos controller with route metadata for
 * each logo endpoint. Each method finds the controller instance through the running application's
 * global settings, or through DefaultGlobal when no application is running. It passes its
 * arguments straight to the matching controller action and records the HTTP verb, parameter types
 * and path pattern. The methods share no state and can be called in any order.
 */
import models.UUID

import play.core.Router._

import play.api.mvc._

package api.ref {

  // Handler references for the actions of api.Logos, resolved through the running application's global settings
  class ReverseLogos {

    /**
     * Each segment pattern [^/]+ matches one path segment, so a path or name containing a slash
     * cannot be addressed here. Two segments after api/logos keep this route apart from deleteId,
     * which has one.
     */
    def deletePath(path:String, name:String): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).deletePath(path, name), HandlerDef(this, "api.Logos", "deletePath", Seq(classOf[String], classOf[String]), "DELETE", """""", Routes.prefix + """api/logos/$path<[^/]+>/$name<[^/]+>""")
    )
  
    /**
     * The recorded parameter list is empty, and the path is the same bare api/logos that list uses
     * with GET instead of POST.
     */
    def upload(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).upload(), HandlerDef(this, "api.Logos", "upload", Seq(), "POST", """""", Routes.prefix + """api/logos""")
    )
  
    /**
     * The default parameter does not appear in the path pattern, so it does not come from a path
     * segment; classOf records only Option, not its String element type.
     */
    def downloadId(id:UUID, default:Option[String]): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).downloadId(id, default), HandlerDef(this, "api.Logos", "downloadId", Seq(classOf[UUID], classOf[Option[String]]), "GET", """""", Routes.prefix + """api/logos/$id<[^/]+>/blob""")
    )
  
    /**
     * The comments string holds a section banner for the logo endpoints rather than a description
     * of list itself.
     */
    def list(path:Option[String], name:Option[String]): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).list(path, name), HandlerDef(this, "api.Logos", "list", Seq(classOf[Option[String]], classOf[Option[String]]), "GET", """ ----------------------------------------------------------------------
 LOGOS ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/logos""")
    )
  
    /**
     * This route shares its path with putId and getId; only the DELETE verb tells them apart.
     */
    def deleteId(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).deleteId(id), HandlerDef(this, "api.Logos", "deleteId", Seq(classOf[UUID]), "DELETE", """""", Routes.prefix + """api/logos/$id<[^/]+>""")
    )
  
    def putId(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).putId(id), HandlerDef(this, "api.Logos", "putId", Seq(classOf[UUID]), "PUT", """""", Routes.prefix + """api/logos/$id<[^/]+>""")
    )
  
    /**
     * For example, if Routes.prefix is "/", the path /api/logos/a/b.png/blob binds path "a" and
     * name "b.png".
     */
    def downloadPath(path:String, name:String, default:Option[String]): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).downloadPath(path, name, default), HandlerDef(this, "api.Logos", "downloadPath", Seq(classOf[String], classOf[String], classOf[Option[String]]), "GET", """""", Routes.prefix + """api/logos/$path<[^/]+>/$name<[^/]+>/blob""")
    )
  
    def getId(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).getId(id), HandlerDef(this, "api.Logos", "getId", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/logos/$id<[^/]+>""")
    )
  
    /**
     * This has the same pattern as deletePath and putPath, and uses GET.
     */
    def getPath(path:String, name:String): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).getPath(path, name), HandlerDef(this, "api.Logos", "getPath", Seq(classOf[String], classOf[String]), "GET", """""", Routes.prefix + """api/logos/$path<[^/]+>/$name<[^/]+>""")
    )
  
    def putPath(path:String, name:String): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Logos]).putPath(path, name), HandlerDef(this, "api.Logos", "putPath", Seq(classOf[String], classOf[String]), "PUT", """""", Routes.prefix + """api/logos/$path<[^/]+>/$name<[^/]+>""")
    )
  
  }

}
