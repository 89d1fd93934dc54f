/*
 * Exercises the file API through reverse routes: uploading, listing, downloading, renaming,
 * describing, tagging, removing, caller comments and follows, dataset uploads, intermediates and
 * previews. A caller is given as an optional e-mail on the request, and each upload returns the id
 * that later calls use.
 */
import TestSupport._
import models.UUID
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class FilesTest {
  private val files = new api.ref.ReverseFiles
  private def upload(name: String, bytes: Array[Byte], user: Option[String] = None) =
    id(call(files.upload("DatasetLevel", "", ""), multipart(Seq(("File", name, "text/plain", bytes)), user = user)))
  private def ids = body(call(files.list())).as[Seq[JsObject]].map(f => (f \ "id").as[String])

  @Test def filesAreUploadedListedFetchedEditedAndRemoved(): Unit = {
    val a = upload("a.txt", "alpha".getBytes, Some("ann@x.org"))
    val b = upload("b.txt", Array[Byte](0, 1, 2))
    // containsSlice requires a and b to appear next to each other and in upload order.
    assertTrue(ids.containsSlice(Seq(a.uuid, b.uuid)))
    assertArrayEquals(Array[Byte](0, 1, 2), call(files.download(b)).body)
    assertEquals(200, call(files.updateFileName(a), json(Json.obj("name" -> "c.txt"))).status)
    call(files.updateDescription(a), json(Json.obj("description" -> "first")))
    call(files.addTags(a), json(Json.obj("tags" -> Seq("x", "y", "z"))))
    call(files.removeTags(a), json(Json.obj("tags" -> Seq("y"))))
    // Tags keep the order they were added in, so removing y from x, y, z leaves x, z.
    assertEquals(Json.arr("x", "z"), body(call(files.getTags(a))) \ "tags" get)
    val info = body(call(files.get(a)))
    // size is the byte count, 5 for "alpha", and author is the uploader's e-mail.
    assertEquals(("c.txt", "first", 5, "ann@x.org"), ((info \ "filename").as[String], (info \ "description").as[String], (info \ "size").as[Int], (info \ "author").as[String]))
    call(files.removeAllTags(a))
    assertEquals(Json.arr(), body(call(files.getTags(a))) \ "tags" get)
    assertEquals(200, call(files.removeFile(b)).status)
    assertFalse(ids.contains(b.uuid))
    assertEquals(404, call(files.download(b)).status)
    // An upload with no File part is rejected with 400, and addTags needs a tags array rather than
    // a tag field.
    assertEquals(400, call(files.upload("DatasetLevel", "", ""), multipart(Nil, Map("x" -> "y"))).status)
    assertEquals(400, call(files.addTags(a), json(Json.obj("tag" -> "x"))).status)
  }

  @Test def commentsAndFollowersNeedACaller(): Unit = {
    val a = upload("a.txt", "alpha".getBytes)
    // A comment without a caller gives 401. With a caller, the comment's author is that caller's
    // e-mail.
    assertEquals(401, call(files.comment(a), json(Json.obj("text" -> "hi"))).status)
    assertEquals(200, call(files.comment(a), json(Json.obj("text" -> "hi"), Some("bob@x.org"))).status)
    call(files.follow(a), json(Json.obj(), Some("bob@x.org")))
    // bob's user record exists after his requests, and follow has put the file in his
    // followedFiles.
    val bob = services.UserService.findByEmail("bob@x.org").get
    assertEquals(List(a.uuid), bob.followedFiles)
    val info = body(call(files.get(a)))
    assertEquals((Json.arr(bob.id), "bob@x.org"), (info \ "followers" get, (info \ "comments" \ 0 \ "author").as[String]))
    call(files.unfollow(a), json(Json.obj(), Some("bob@x.org")))
    assertEquals(Nil, services.UserService.get(bob.id).get.followedFiles)
    call(files.follow(a), json(Json.obj(), Some("bob@x.org")))
    call(files.removeFile(a))
    // Removing the file also removes it from its followers' followedFiles.
    assertEquals(Nil, services.UserService.get(bob.id).get.followedFiles)
  }

  @Test def datasetUploadsAndIntermediates(): Unit = {
    val d = dataset()
    val part = multipart(Seq(("File", "a.txt", "text/plain", "a".getBytes)))
    val f = (body(call(files.uploadToDataset(d, "DatasetLevel", "", "f"), part)) \ "id").as[String]
    assertEquals(Some(d.uuid), (body(call(files.get(UUID(f)))) \ "dataset").asOpt[String])
    assertEquals(404, call(files.uploadToDataset(UUID("none"), "DatasetLevel", "", ""), part).status)
    // The path f+big gives the parent and the flags, so the intermediate records f as
    // intermediateOf and "big" as flags and stays out of the file list.
    val i = (body(call(files.uploadIntermediate(f + "+big"), part)) \ "id").as[String]
    assertEquals((Some(f), "big"), services.FileService.get(i).map(x => (x.intermediateOf, x.flags)).get)
    assertFalse(ids.contains(i))
    call(files.attachPreview(UUID(f), UUID(i)))
    // Download by dataset and filename succeeds with the attached preview's id as third argument
    // and gives 404 with the dataset id there.
    assertEquals((200, 404), (call(files.downloadByDatasetAndFilename(d, "a.txt", UUID(i))).status, call(files.downloadByDatasetAndFilename(d, "a.txt", d)).status))
    val folders = new api.ref.ReverseFolders
    call(folders.moveFileBetweenFolders(d, id(call(folders.createFolder(d), json(Json.obj("name" -> "x")))), UUID(f)))
    // The file can still be downloaded by dataset and filename after it is moved into a folder of
    // that dataset.
    assertEquals(200, call(files.downloadByDatasetAndFilename(d, "a.txt", UUID(i))).status)
  }
}
