/*
 * Takes a zoom tile upload for an existing preview, stores the tile as a file with its level as
 * flags and appends its id to that preview's tiles in upload order.
 */
package api

import play.api.libs.json._
import play.api.mvc._
import services.PreviewService

class ZoomIt extends ApiController {
  /** A tile's level is its file's flags. */
  def uploadTile(): Action[AnyContent] = Action { request =>
    FilesPreviews.upload(request, "preview_id", "level").map { case (part, Seq(previewId, level)) =>
      PreviewService.get(previewId).map { p =>
        val id = Files.create(part, caller(request).map(_.email), flags = level).id
        PreviewService.update(p.id)(p => p.copy(tiles = p.tiles :+ id))
        Ok(Json.obj("id" -> id))
      }.getOrElse(notFound("preview"))
    }.getOrElse(badRequest("needs File, preview_id and level"))
  }
}
