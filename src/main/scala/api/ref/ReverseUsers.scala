/*
 * Builds Play handler references for the actions of the Users controller, one method per action.
 * Each method takes the controller from the running application's global settings, or from
 * play.api.DefaultGlobal when no application is running, and calls the action with the given
 * arguments. It pairs that result with a HandlerDef that records the controller and method names,
 * the parameter classes, the HTTP verb, a comment string and the route path, which begins with the
 * router prefix. The methods share no state and can be called in any order.
 */
import play.core.Router.HandlerDef
import models.UUID
import api.Users
import Routes.{prefix => _prefix}

package api.ref {

  // Handler references for the api.Users controller actions
  class ReverseUsers {

    /**
     * The $id<[^/]+> segment matches one or more characters other than a slash, so an id cannot
     * span two path segments; firstName and lastName do not appear in the path pattern.
     */
    def updateName(id:UUID, firstName:String, lastName:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).updateName(id, firstName, lastName), HandlerDef(this, "api.Users", "updateName", Seq(classOf[UUID], classOf[String], classOf[String]), "POST", """""", _prefix + """api/users/$id<[^/]+>/updateName""")
      )
    }
  
    /**
     * With a prefix of "/", the pattern becomes /api/users/$id<[^/]+>, so /api/users/abc matches
     * this route and /api/users/a/b does not.
     */
    def findById(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).findById(id), HandlerDef(this, "api.Users", "findById", Seq(classOf[UUID]), "GET", """""", _prefix + """api/users/$id<[^/]+>""")
      )
    }
  
    /**
     * The action takes no arguments, so the recorded parameter class list is empty.
     */
    def getUser(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).getUser(), HandlerDef(this, "api.Users", "getUser", Seq(), "GET", """""", _prefix + """api/me""")
      )
    }
  
    /**
     * This is the only reference here whose comment string is not empty; it carries the banner
     * text.
     */
    def list(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).list(), HandlerDef(this, "api.Users", "list", Seq(), "GET", """ ----------------------------------------------------------------------
 USERS API
 ----------------------------------------------------------------------""", _prefix + """api/users""")
      )
    }
  
    /**
     * Generic type arguments are erased at runtime, so the parameter class is recorded as List[_]
     * rather than List[String].
     */
    def createNewListInUser(email:String, field:String, fieldList:List[String]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).createNewListInUser(email, field, fieldList), HandlerDef(this, "api.Users", "createNewListInUser", Seq(classOf[String], classOf[String], classOf[List[_]]), "POST", """""", _prefix + """api/users/createNewListInUser""")
      )
    }
  
    /**
     * The email must fill one path segment, so an address that contains a slash does not match
     * this route.
     */
    def findByEmail(email:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).findByEmail(email), HandlerDef(this, "api.Users", "findByEmail", Seq(classOf[String]), "GET", """""", _prefix + """api/users/email/$email<[^/]+>""")
      )
    }
  
    /**
     * The email and the dataset id are not part of the path, which is fixed.
     */
    def addUserDatasetView(email:String, dataset:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).addUserDatasetView(email, dataset), HandlerDef(this, "api.Users", "addUserDatasetView", Seq(classOf[String], classOf[UUID]), "POST", """""", _prefix + """api/users/addUserDatasetView""")
      )
    }
  
    def unfollow(followeeUUID:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).unfollow(followeeUUID), HandlerDef(this, "api.Users", "unfollow", Seq(classOf[UUID]), "POST", """""", _prefix + """api/users/unfollow""")
      )
    }
  
    def follow(followeeUUID:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Users]).follow(followeeUUID), HandlerDef(this, "api.Users", "follow", Seq(classOf[UUID]), "POST", """""", _prefix + """api/users/follow""")
      )
    }
  
  }

}
