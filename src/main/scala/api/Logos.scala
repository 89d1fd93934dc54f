/*
 * Stores and serves logo images in LogoService, each addressed either by a generated id or by a
 * path and name pair. Every id endpoint and its path twin resolves an Option[Logo] (through
 * logos.get or find) and passes it to the same private handler (get, put, download or delete), so
 * both forms answer the same way. Uploads read a multipart form with an "image" file part and
 * "path" and "name" fields.
 */
package api

import models.{Logo, UUID}
import play.api.libs.json._
import play.api.mvc._

/** Logo images, by id or by path and name. */
class Logos extends ApiController {
  private val logos = services.LogoService

  /**
   * The bytes are left out and only their count is reported, so a 3-byte image gives "length": 3.
   */
  private def json(l: Logo) = Json.obj("id" -> l.id, "path" -> l.path, "name" -> l.name, "contentType" -> l.contentType, "length" -> l.bytes.length)

  /**
   * This is a linear scan in store order. Upload does not check for an existing path and name, so
   * where several logos share them only the earliest saved is found.
   */
  private def find(path: String, name: String) = logos.all.find(l => l.path == path && l.name == name)
  private def image(request: Request[AnyContent]) = request.body.asMultipartFormData.flatMap(_.file("image"))
  /**
   * A file part without a content type is served back as application/octet-stream.
   */
  private def kind(f: MultipartFormData.FilePart) = f.contentType.getOrElse("application/octet-stream")

  def upload(): Action[AnyContent] = Action { request =>
    def field(key: String) = request.body.asMultipartFormData.flatMap(_.dataParts.get(key)).flatMap(_.headOption)
    (image(request), field("path"), field("name")) match {
      case (Some(f), Some(path), Some(name)) =>
        // A fresh random id is made for each upload, so uploading the same path and name again
        // adds a logo instead of replacing one.
        val id = UUID.generate().stringify
        Ok(json(logos.save(id, Logo(id, path, name, kind(f), f.ref))))
      case _ => badRequest("image, path and name are required")
    }
  }

  def list(path: Option[String], name: Option[String]): Action[AnyContent] = Action {
    Ok(JsArray(logos.all.filter(l => path.forall(_ == l.path) && name.forall(_ == l.name)).map(json)))
  }

  private def get(logo: Option[Logo]) = logo.fold(notFound("logo"))(l => Ok(json(l)))

  /**
   * The id, path and name are kept and only the content type and bytes change. A missing logo
   * gives 404 even when no image is sent, and an existing logo without an image gives 400.
   */
  private def put(logo: Option[Logo], request: Request[AnyContent]) = (logo, image(request)) match {
    case (Some(l), Some(f)) => Ok(json(logos.save(l.id, l.copy(contentType = kind(f), bytes = f.ref))))
    case (Some(_), None) => badRequest("image is required")
    case _ => notFound("logo")
  }

  private def download(logo: Option[Logo], default: Option[String]) =
    // The stored bytes are returned under their content type. With no logo the caller is
    // redirected to default, and with no default the answer is 404.
    logo.map(l => Ok(l.bytes).as(l.contentType)).orElse(default.map(Redirect(_))).getOrElse(notFound("logo"))

  /**
   * The answer is 404 when either the lookup or the removal yields nothing.
   */
  private def delete(logo: Option[Logo]) = logo.flatMap(l => logos.remove(l.id)).fold(notFound("logo"))(_ => success)

  def getId(id: UUID): Action[AnyContent] = Action { get(logos.get(id.stringify)) }

  def getPath(path: String, name: String): Action[AnyContent] = Action { get(find(path, name)) }

  def putId(id: UUID): Action[AnyContent] = Action { request => put(logos.get(id.stringify), request) }

  def putPath(path: String, name: String): Action[AnyContent] = Action { request => put(find(path, name), request) }

  def downloadId(id: UUID, default: Option[String]): Action[AnyContent] = Action { download(logos.get(id.stringify), default) }

  def downloadPath(path: String, name: String, default: Option[String]): Action[AnyContent] = Action { download(find(path, name), default) }

  def deleteId(id: UUID): Action[AnyContent] = Action { delete(logos.get(id.stringify)) }

  def deletePath(path: String, name: String): Action[AnyContent] = Action { delete(find(path, name)) }
}
