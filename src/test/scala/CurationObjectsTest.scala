/*
 * Drives a curation object through reverse routes from start to end. A dataset with two files
 * moved into a folder is curated, and the test then checks its files, metadata definitions, file
 * deletion, ORE description, repository ranking and publication status.
 */
import TestSupport._
import models.UUID
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class CurationObjectsTest {
  private val curations = new api.ref.ReverseCurationObjects

  @Test def aCuratedDatasetIsTrimmedDescribedMatchedPublishedAndRetracted(): Unit = {
    val d = dataset()
    val folders = new api.ref.ReverseFolders
    val folder = id(call(folders.createFolder(d), json(Json.obj("name" -> "f"))))
    val fs = Seq("a", "b").map(n => id(call(new api.ref.ReverseFiles().uploadToDataset(d, "", "", ""), multipart(Seq(("File", n, "text/plain", Array(1)))))))
    fs.foreach(f => call(folders.moveFileBetweenFolders(d, folder, f)))
    val c = id(route("POST", "/spaces/curations")(json(Json.obj("datasetId" -> d.uuid, "name" -> "c"))))
    // a is the first curation file, and its id and parentId are reused later for the definitions
    // lookup and the deletion.
    val a = body(call(curations.getCurationFiles(c)))(0)
    assertEquals(fs.map(_.uuid), body(call(curations.getCurationFiles(c))).as[Seq[JsObject]].map(f => (f \ "fileId").as[String]))
    // Definitions resolve only for a curation id or a curation file id. Passing the dataset id, or
    // the curation id in place of a file, gives 404.
    assertEquals(Seq(200, 404, 200, 404), Seq(curations.getMetadataDefinitions(c), curations.getMetadataDefinitions(d),
      curations.getMetadataDefinitionsByFile(UUID((a \ "id").as[String])), curations.getMetadataDefinitionsByFile(c)).map(call(_).status))
    // Once a is deleted, the ORE description aggregates only fs(1).
    assertEquals(200, call(curations.deleteCurationFile(c, UUID((a \ "parentId").as[String]), UUID((a \ "id").as[String]))).status)
    val ore = body(call(curations.getCurationObjectOre(c))) \ "describes"
    assertEquals(("c", Seq(s"/api/files/${fs(1)}/blob")), ((ore \ "title").as[String], (ore \ "aggregates" \\ "downloadURL").map(_.as[String])))
    val ranking = body(call(curations.findMatchmakingRepositories(c))) \\ "repository"
    assertEquals(Seq("Open Data Archive", "Image Bank"), ranking.map(_.as[String]))
    // Retraction is refused with 400 before publication and gives status Retracted after
    // savePublishedObject.
    assertEquals(400, call(curations.retractCurationObject(c)).status)
    call(curations.savePublishedObject(c), json(Json.obj("Status" -> "Published", "URI" -> "http://localhost/repository/c")))
    assertEquals("Retracted", (body(call(curations.retractCurationObject(c))) \ "Status").as[String])
  }
}
