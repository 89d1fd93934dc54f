/*
 * Drives one dataset's folder routes end to end. It uploads a file, nests folder b in a, moves the
 * file into b and renames a to c, then checks the listing, moves out of and back into b, 404s for
 * a foreign or unknown dataset, and that deleting a leaves no folders and no file.
 */
import TestSupport._
import models.UUID
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class FoldersTest {
  private val folders = new api.ref.ReverseFolders

  @Test def foldersHoldFilesAndSubFolders(): Unit = {
    val d = dataset()
    val f = id(call(new api.ref.ReverseFiles().uploadToDataset(d, "", "", ""), multipart(Seq(("File", "a", "text/plain", Array(1))))))
    val a = id(call(folders.createFolder(d), json(Json.obj("name" -> "a"))))
    val b = id(call(folders.createFolder(d), json(Json.obj("name" -> "b", "parentId" -> a.uuid))))
    call(folders.moveFileBetweenFolders(d, b, f))
    call(folders.updateFolderName(d, a), json(Json.obj("name" -> "c")))
    def list = body(call(folders.getAllFoldersByDatasetId(d))).as[Seq[JsObject]].map(o => (o \ "name").as[String] -> (o \ "files").as[Seq[String]])
    assertEquals(Seq("c" -> Nil, "b" -> Seq(f.uuid)), list)
    call(folders.moveFileToDataset(d, b, f))
    // The file already left b on the line above, so a second move out of b is expected to answer
    // 400.
    assertEquals(400, call(folders.moveFileToDataset(d, b, f)).status)
    call(folders.moveFileBetweenFolders(d, b, f))
    assertEquals((404, 404), (call(folders.deleteFolder(dataset(), a)).status, call(folders.getAllFoldersByDatasetId(UUID("none"))).status))
    call(folders.deleteFolder(d, a))
    assertEquals((Nil, None), (list, services.FileService.get(f.uuid)))
  }
}
