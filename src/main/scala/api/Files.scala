/*
 * Serves file upload, download, editing, tags, comments and following, with metadata and preview
 * endpoints mixed in from FilesMetadata and FilesPreviews. Every upload goes through store, which
 * builds the record with Files.create, indexes it and then runs a per-route hook, such as adding
 * the id to a dataset. Edits go through changeFile, so an unknown id answers 404 and a missing
 * body field answers 400 before anything is saved. Comments and follows need a signed-in caller,
 * and following changes the file record before the user record.
 */
package api

import models.{Comment, File, UUID}
import play.api.libs.json._
import play.api.mvc._
import services._

class Files extends ApiController with FilesMetadata with FilesPreviews {

  /** Stores the request's "File" part as a new file, indexed for search, and hands it on; 400 without that part. */
  private def store(request: Request[AnyContent], showPreviews: String, originalZipFile: String, flags: String,
                    intermediateOf: Option[String] = None)(added: File => Unit): SimpleResult =
    request.body.asMultipartFormData.flatMap(_.file("File")).map { part =>
      // Uploads do not require sign-in: the author is the caller's e-mail when there is one, else
      // None.
      val file = Files.create(part, caller(request).map(_.email), showPreviews, originalZipFile, flags, intermediateOf)
      // Indexing happens before the hook, so a file uploaded to a dataset is already stored and
      // indexed when it joins the dataset's list.
      FileService.index(file)
      added(file)
      Ok(Json.obj("id" -> file.id))
    }.getOrElse(badRequest("no file part named File"))

  def upload(showPreviews: String, originalZipFile: String, flags: String): Action[AnyContent] = Action { request =>
    store(request, showPreviews, originalZipFile, flags)(_ => ())
  }

  def uploadToDataset(id: UUID, showPreviews: String, originalZipFile: String, flags: String): Action[AnyContent] = Action { request =>
    // The dataset is checked first, so an unknown dataset stores nothing.
    if (DatasetService.get(id.stringify).isEmpty) notFound("dataset")
    else store(request, showPreviews, originalZipFile, flags)(file => DatasetService.update(id.stringify)(d => d.copy(files = d.files :+ file.id)))
  }

  /** idAndFlags is the original file's id, optionally followed by "+" and flags. */
  def uploadIntermediate(idAndFlags: String): Action[AnyContent] = Action { request =>
    // span splits at the first '+': "abc+x+y" gives ("abc", "+x+y"), and drop(1) leaves flags
    // "x+y"; with no '+' the flags are "".
    val (original, flags) = idAndFlags.span(_ != '+')
    if (FileService.get(original).isEmpty) notFound("file")
    else store(request, "DatasetLevel", "", flags.drop(1), Some(original))(_ => ())
  }

  private def summary(f: File) = Json.obj("id" -> f.id, "filename" -> f.filename, "contentType" -> f.contentType,
    "date-created" -> f.uploadDate, "size" -> f.bytes.length)

  def list(): Action[AnyContent] = Action { Ok(JsArray(FileService.all.filter(_.intermediateOf.isEmpty).map(summary))) }

  def get(id: UUID): Action[AnyContent] = Action {
    withFile(id) { f =>
      // The dataset answered is the one whose own list holds the file, else the dataset of the
      // first folder holding it.
      val folder = FolderService.all.find(_.files.contains(f.id))
      Ok(summary(f) ++ Json.obj("description" -> f.description, "license" -> f.license, "thumbnail" -> f.thumbnail,
        "dataset" -> DatasetService.all.find(_.files.contains(f.id)).map(_.id).orElse(folder.map(_.datasetId)),
        "folder" -> folder.map(_.id),
        "previews" -> PreviewService.of(f.id).map(_.id), "followers" -> f.followers,
        "comments" -> f.comments.map(c => Json.obj("id" -> c.id, "author" -> c.author, "text" -> c.text, "posted" -> c.posted)),
        "status" -> f.status, "author" -> f.author, "showPreviews" -> f.showPreviews, "originalZipFile" -> f.originalZipFile,
        "flags" -> f.flags, "geometries" -> f.geometries))
    }
  }

  def download(id: UUID): Action[AnyContent] = Action {
    // The stored filename goes into the Content-Disposition header as it stands.
    withFile(id)(f => Ok(f.bytes).as(f.contentType).withHeaders("Content-Disposition" -> s"""attachment; filename="${f.filename}""""))
  }

  def removeFile(id: UUID): Action[AnyContent] = Action {
    FileService.delete(id.stringify).map(_ => success).getOrElse(notFound("file"))
  }

  /** Changes the file with the body's string field `key`; 400 without it. */
  private def setText(id: UUID, key: String)(change: (File, String) => File): Action[AnyContent] = Action { request =>
    withJson(request)(body => (body \ key).asOpt[String].map(v => changeFile(id)(change(_, v))).getOrElse(badRequest(s"$key is required")))
  }

  def updateFileName(id: UUID): Action[AnyContent] = setText(id, "name")((f, name) => f.copy(filename = name))

  def updateDescription(id: UUID): Action[AnyContent] = setText(id, "description")((f, text) => f.copy(description = text))

  def updateLicense(id: UUID): Action[AnyContent] = Action { request =>
    // No field is required: the whole JSON object body becomes the license.
    withJson(request)(license => changeFile(id)(_.copy(license = license)))
  }

  /** Changes the file's tags with the body's "tags" list; 400 without it. */
  private def withTags(id: UUID)(change: (List[String], List[String]) => List[String]): Action[AnyContent] = Action { request =>
    withJson(request)(body => (body \ "tags").asOpt[List[String]]
      .map(tags => changeFile(id)(f => f.copy(tags = change(f.tags, tags)))).getOrElse(badRequest("tags is required")))
  }

  /**
   * Existing order is kept and duplicates dropped: ["a","b"] plus ["b","c"] gives ["a","b","c"].
   */
  def addTags(id: UUID): Action[AnyContent] = withTags(id)((tags, added) => (tags ++ added).distinct)

  /**
   * Every occurrence of each listed tag is removed.
   */
  def removeTags(id: UUID): Action[AnyContent] = withTags(id)((tags, removed) => tags.filterNot(removed.contains))

  def removeAllTags(id: UUID): Action[AnyContent] = Action(changeFile(id)(_.copy(tags = Nil)))

  def getTags(id: UUID): Action[AnyContent] = Action {
    withFile(id)(f => Ok(Json.obj("id" -> f.id, "filename" -> f.filename, "tags" -> f.tags)))
  }

  def comment(id: UUID): Action[AnyContent] = Action { request =>
    withCaller(request) { user =>
      withJson(request)(body => (body \ "text").asOpt[String].map { text =>
        val comment = Comment(UUID.generate().stringify, user.email, text, now)
        // The comment is built before the change, so its id can be answered only when the change
        // returns 200; a 404 passes through unchanged.
        val changed = changeFile(id)(f => f.copy(comments = f.comments :+ comment))
        if (changed.status == 200) Ok(Json.obj("id" -> comment.id)) else changed
      }.getOrElse(badRequest("text is required")))
    }
  }

  /** The caller follows the file, or stops following it: both records change. */
  private def following(id: UUID, follow: Boolean): Action[AnyContent] = Action { request =>
    withCaller(request) { user =>
      // Following appends and de-duplicates, so following twice leaves one entry; unfollowing
      // removes every entry of that id.
      def toggle(ids: List[String], one: String) = if (follow) (ids :+ one).distinct else ids.filterNot(_ == one)
      val changed = changeFile(id)(f => f.copy(followers = toggle(f.followers, user.id)))
      // The user record changes only after the file changed, so an unknown file leaves the user's
      // list as it was.
      if (changed.status == 200) UserService.update(user.id)(u => u.copy(followedFiles = toggle(u.followedFiles, id.stringify)))
      changed
    }
  }

  def follow(id: UUID): Action[AnyContent] = following(id, follow = true)

  def unfollow(id: UUID): Action[AnyContent] = following(id, follow = false)

  def reindex(id: UUID): Action[AnyContent] = Action {
    // Reindexing writes the stored record to the search index again without changing it.
    withFile(id) { f => FileService.index(f); success }
  }
}

object Files {
  /** Stores an uploaded part as a new file. */
  def create(part: MultipartFormData.FilePart, author: Option[String], showPreviews: String = "DatasetLevel",
             originalZipFile: String = "", flags: String = "", intermediateOf: Option[String] = None): File = {
    val id = UUID.generate().stringify
    // A part with no content type is stored as application/octet-stream; the XML-as-JSON view is
    // computed once, here, from the uploaded bytes.
    val contentType = part.contentType.getOrElse("application/octet-stream")
    FileService.save(id, File(id, part.filename, contentType, part.ref, java.time.Instant.now.toString, author, showPreviews,
      originalZipFile, flags, intermediateOf, xmlMetadata = FilesMetadata.xmlAsJson(part.filename, contentType, part.ref)))
  }
}
