package controllers

import models.{UUID, User}
import play.api.mvc._
import services.UserService

class Profile extends api.ApiController {
  private def signedIn(r: RequestHeader)(block: User => SimpleResult) =
    caller(r).fold(Redirect("/error/authenticationRequired"))(block)

  private def page(user: Option[User]) = user.fold(NotFound(<p>No such user</p>))(u => Ok(<div><h1>{u.fullName}</h1>
    <p>{u.email}</p><p>{u.institution}</p><p>{u.position}</p><p>{u.biography}</p><p>Projects: {u.projects.mkString(", ")}</p>
    <p>Followers: {u.followers.flatMap(UserService.get).map(_.email).mkString(", ")}</p></div>))

  def viewProfileUUID(uuid: UUID): Action[AnyContent] = Action { r => signedIn(r)(_ => page(UserService.get(uuid.uuid))) }

  def viewProfile(email: Option[String]): Action[AnyContent] = Action { r =>
    signedIn(r)(me => page(email.fold(Option(me))(UserService.findByEmail)))
  }

  def submitChanges(): Action[AnyContent] = Action { r =>
    signedIn(r) { me =>
      val form = r.body.asFormUrlEncoded.getOrElse(Map.empty)
      def field(key: String, old: String) = form.getOrElse(key, Seq(old)).head
      UserService.update(me.id)(u => u.copy(institution = field("institution", u.institution), position = field("position", u.position),
        biography = field("biography", u.biography)))
      Redirect("/profile/viewProfile")
    }
  }

  def editProfile(): Action[AnyContent] = Action { r =>
    signedIn(r)(me => Ok(<form method="POST" action="/profile/submitChanges">{
      Seq("institution" -> me.institution, "position" -> me.position, "biography" -> me.biography).map { case (k, v) => <p>{k}: <input name={k} value={v}/></p> }
    }<input type="submit"/></form>))
  }
}
