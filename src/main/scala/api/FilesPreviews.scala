/*
 * Adds preview, thumbnail, texture and geometry endpoints to the files controller; they link files
 * to each other by id and serve stored bytes. attach looks up the other file before changing the
 * target, so an unknown other id answers 404 with nothing changed. Preview records are kept in
 * PreviewService under the preview file's own id, with the id of the file they preview.
 */
package api

import models.{File, Preview, UUID}
import play.api.libs.json._
import play.api.mvc._
import services._

trait FilesPreviews { this: ApiController =>
  private def bytes(f: File) = Ok(f.bytes).as(f.contentType)

  /** The file of that name among those, or 404. */
  private def named(ids: List[String], filename: String) =
    // Ids with no stored file are skipped, and the first file whose name matches exactly is
    // served.
    ids.flatMap(FileService.get).find(_.filename == filename).map(bytes).getOrElse(notFound(filename))

  /** Changes the file with the other's id; 404 for either unknown. */
  private def attach(id: UUID, other: UUID)(change: (File, String) => File) = Action {
    withFile(other)(o => changeFile(id)(change(_, o.id)))
  }

  def getPreviews(id: UUID): Action[AnyContent] = Action {
    withFile(id)(_ => Ok(JsArray(PreviewService.of(id.stringify).map(p => Json.obj("id" -> p.id, "metadata" -> p.metadata,
      "tiles" -> p.tiles.flatMap(FileService.get).map(t => Json.obj("id" -> t.id, "level" -> t.flags)))))))
  }

  def attachTexture(three_d_file_id: UUID, texture_id: UUID): Action[AnyContent] =
    attach(three_d_file_id, texture_id)((f, t) => f.copy(textures = f.textures :+ t))

  def attachThumbnail(file_id: UUID, thumbnail_id: UUID): Action[AnyContent] =
    attach(file_id, thumbnail_id)((f, t) => f.copy(thumbnail = Some(t)))

  def attachPreview(id: UUID, p_id: UUID): Action[AnyContent] = Action { request =>
    withFile(id)(f => withFile(p_id) { p =>
      // Re-attaching keeps any stored tiles; the metadata becomes the body's JSON object, or {}
      // when the body is absent or not an object.
      PreviewService.save(p.id, Preview(p.id, f.id, request.body.asJson.flatMap(_.asOpt[JsObject]).getOrElse(Json.obj()),
        PreviewService.get(p.id).map(_.tiles).getOrElse(Nil)))
      success
    })
  }

  def getTexture(three_d_file_id: UUID, filename: String): Action[AnyContent] =
    Action(withFile(three_d_file_id)(f => named(f.textures, filename)))

  def downloadByDatasetAndFilename(dataset_id: UUID, filename: String, preview_id: UUID): Action[AnyContent] = Action {
    // The preview is only checked for existence; the name is looked up among the dataset's own
    // files and those of all its folders.
    if (PreviewService.get(preview_id.stringify).isEmpty) notFound("preview")
    else DatasetService.get(dataset_id.stringify).map(d => named(d.files ++ FolderService.all.filter(_.datasetId == d.id).flatMap(_.files), filename))
      .getOrElse(notFound("dataset"))
  }

  def attachQueryThumbnail(file_id: UUID, thumbnail_id: UUID): Action[AnyContent] = attachThumbnail(file_id, thumbnail_id)

  def filePreviewsList(id: UUID): Action[AnyContent] = Action {
    withFile(id)(_ => Ok(JsArray(PreviewService.of(id.stringify).flatMap(p => FileService.get(p.id)).map(p =>
      Json.obj("id" -> p.id, "contentType" -> p.contentType, "url" -> s"/api/files/${p.id}/blob")))))
  }

  def attachGeometry(three_d_file_id: UUID, geometry_id: UUID): Action[AnyContent] =
    attach(three_d_file_id, geometry_id)((f, g) => f.copy(geometries = f.geometries :+ g))

  def downloadquery(id: UUID): Action[AnyContent] = Action(withFile(id)(bytes))
}

object FilesPreviews {
  /** The "File" part and those text fields, if all are there. */
  def upload(request: Request[AnyContent], fields: String*) =
    // Only the first value of each field is kept, and the filter turns a missing field into None:
    // fields "a" and "b" with only "a" sent give one value for two names.
    request.body.asMultipartFormData.flatMap(form => form.file("File").map(_ -> fields.flatMap(form.dataParts.getOrElse(_, Nil).take(1))))
      .filter(_._2.size == fields.size)
}
