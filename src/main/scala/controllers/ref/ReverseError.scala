/*
 * Builds reference handles for the error-page actions of controllers.Error. Each method gets the
 * controller from the running application's global settings, or from the default global when no
 * application is running. It calls the matching action and pairs it with a HandlerDef that records
 * the method name, parameter types, verb, route comment and path under the shared prefix.
 */
import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.mvc._


package controllers.ref {

  class ReverseError {


/**
 * The path has no variable segments, so msg does not appear in the URL pattern.
 */
def incorrectPermissions(msg:String): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Error]).incorrectPermissions(msg), HandlerDef(this, "controllers.Error", "incorrectPermissions", Seq(classOf[String]), "GET", """""", _prefix + """error/noPermissions""")
   )
}
            

/**
 * Each $name<[^/]+> segment matches one or more non-slash characters, so with prefix "/" the
 * arguments "a" and "b" give /error/authenticationRequiredMessage/a/b, and a value containing a
 * slash cannot fill a segment.
 */
def authenticationRequiredMessage(msg:String, url:String): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Error]).authenticationRequiredMessage(msg, url), HandlerDef(this, "controllers.Error", "authenticationRequiredMessage", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """error/authenticationRequiredMessage/$msg<[^/]+>/$url<[^/]+>""")
   )
}
            

def notActivated(): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Error]).notActivated(), HandlerDef(this, "controllers.Error", "notActivated", Seq(), "GET", """""", _prefix + """error/notActivated""")
   )
}
            

/**
 * The multi-line string passed to HandlerDef is only the route's comment text and plays no part in
 * matching.
 */
def authenticationRequired(): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Error]).authenticationRequired(), HandlerDef(this, "controllers.Error", "authenticationRequired", Seq(), "GET", """ ----------------------------------------------------------------------
 ERRORS
 ----------------------------------------------------------------------""", _prefix + """error/authenticationRequired""")
   )
}
            

/**
 * None of the three strings appears in the fixed path error/notAuthorized.
 */
def notAuthorized(msg:String, id:String, resourceType:String): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Error]).notAuthorized(msg, id, resourceType), HandlerDef(this, "controllers.Error", "notAuthorized", Seq(classOf[String], classOf[String], classOf[String]), "GET", """""", _prefix + """error/notAuthorized""")
   )
}
            
    
  }

}
