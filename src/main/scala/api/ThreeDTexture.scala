/*
 * Takes a multipart texture upload with a file_id field, stores the texture as a new file owned by
 * the caller's e-mail, appends its id to that file's textures and returns it.
 */
package api

import models.UUID
import play.api.libs.json._
import play.api.mvc._

class ThreeDTexture extends ApiController {
  def uploadTexture(): Action[AnyContent] = Action { request =>
    FilesPreviews.upload(request, "file_id").map { case (part, Seq(fileId)) =>
      withFile(UUID(fileId)) { f =>
        val id = Files.create(part, caller(request).map(_.email)).id
        services.FileService.update(f.id)(f => f.copy(textures = f.textures :+ id))
        Ok(Json.obj("id" -> id))
      }
    }.getOrElse(badRequest("needs File and file_id"))
  }
}
