/*
 * Builds reference handles for the profile actions of controllers.Profile in the same way. Each
 * method fetches the controller from the running application's global settings or the default
 * global, calls the action with its arguments and attaches a HandlerDef with names, parameter
 * types, verb and the prefixed path pattern.
 */
import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.mvc._

import models.UUID


package controllers.ref {

  class ReverseProfile {


/**
 * The uuid fills the single [^/]+ segment, so its text form must hold no slash; the route's
 * comment text marks this path as deprecated.
 */
def viewProfileUUID(uuid:UUID): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Profile]).viewProfileUUID(uuid), HandlerDef(this, "controllers.Profile", "viewProfileUUID", Seq(classOf[UUID]), "GET", """ deprecated use profile/:uuid""", _prefix + """profile/viewProfile/$uuid<[^/]+>""")
   )
}
            

/**
 * Option[String] is recorded by its erased class, and email has no segment in the fixed path
 * profile/viewProfile.
 */
def viewProfile(email:Option[String]): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Profile]).viewProfile(email), HandlerDef(this, "controllers.Profile", "viewProfile", Seq(classOf[Option[String]]), "GET", """ ----------------------------------------------------------------------
 PROFILE
 ----------------------------------------------------------------------
 deprecated use profile/:uuid""", _prefix + """profile/viewProfile""")
   )
}
            

/**
 * This is the only POST route in this class; the others use GET.
 */
def submitChanges(): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Profile]).submitChanges(), HandlerDef(this, "controllers.Profile", "submitChanges", Seq(), "POST", """""", _prefix + """profile/submitChanges""")
   )
}
            

def editProfile(): HandlerRef[_] = {
   HandlerRef(
     play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Profile]).editProfile(), HandlerDef(this, "controllers.Profile", "editProfile", Seq(), "GET", """""", _prefix + """profile/editProfile""")
   )
}
            
    
  }

}
