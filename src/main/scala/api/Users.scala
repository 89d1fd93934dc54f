/*
 * Reads and edits User records in UserService. Lookups go through found, which answers 404 or the
 * user written by the derived writer w. Edits go through change, which applies a copy function
 * through UserService.update and answers 404 when the user is absent. Follow and unfollow go
 * through link, which applies one list function to both the caller's following and the target's
 * followers.
 */
package api

import models.{UUID, User}
import play.api.libs.json._
import play.api.mvc._
import services.UserService

class Users extends ApiController {
  private implicit val w: OWrites[User] = Json.writes[User]
  private def found(u: Option[User]) = u.fold(notFound("user"))(u => Ok(Json.toJson(u)))
  private def change(u: Option[User])(f: User => User) = u.flatMap(u => UserService.update(u.id)(f)).fold(notFound("user"))(_ => success)
  private def link(id: UUID, r: RequestHeader)(f: (List[String], String) => List[String]) = withCaller(r) { me =>
    change(UserService.get(id.uuid)) { u =>
      UserService.update(me.id)(m => m.copy(following = f(m.following, u.id))); u.copy(followers = f(u.followers, me.id))
    }
  }

  def updateName(id: UUID, firstName: String, lastName: String): Action[AnyContent] = Action {
    change(UserService.get(id.uuid))(_.copy(firstName = firstName, lastName = lastName, fullName = s"$firstName $lastName"))
  }

  def findById(id: UUID): Action[AnyContent] = Action { found(UserService.get(id.uuid)) }

  def getUser(): Action[AnyContent] = Action { r => withCaller(r)(me => found(Some(me))) }

  def list(): Action[AnyContent] = Action { Ok(Json.toJson(UserService.all)) }

  def createNewListInUser(email: String, field: String, fieldList: List[String]): Action[AnyContent] = Action {
    change(UserService.findByEmail(email))(u => u.copy(lists = u.lists + (field -> fieldList)))
  }

  def findByEmail(email: String): Action[AnyContent] = Action { found(UserService.findByEmail(email)) }

  /**
   * The dataset must exist. It is moved to the front of viewedDatasets, so the list runs most
   * recent first with no duplicates.
   */
  def addUserDatasetView(email: String, dataset: UUID): Action[AnyContent] = Action {
    if (services.DatasetService.get(dataset.uuid).isEmpty) notFound("dataset")
    else change(UserService.findByEmail(email))(u => u.copy(viewedDatasets = dataset.uuid :: u.viewedDatasets.filterNot(_ == dataset.uuid)))
  }

  def unfollow(followeeUUID: UUID): Action[AnyContent] = Action { r => link(followeeUUID, r)((l, x) => l.filterNot(_ == x)) }

  /**
   * Any existing id is removed before appending, so following twice still leaves a single entry.
   */
  def follow(followeeUUID: UUID): Action[AnyContent] = Action { r => link(followeeUUID, r)((l, x) => l.filterNot(_ == x) :+ x) }
}
