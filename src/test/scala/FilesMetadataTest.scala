/*
 * Exercises the file metadata endpoints: adding, searching and exporting user metadata as RDF,
 * tracking extraction jobs, searching general metadata, converting XML to JSON, and adding,
 * filtering and removing JSON-LD. Files are uploaded through the multipart route and addressed by
 * the id it returns.
 */
import TestSupport._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class FilesMetadataTest {
  private val files = new api.ref.ReverseFiles
  private def upload(name: String, tpe: String, bytes: Array[Byte]) =
    id(call(files.upload("DatasetLevel", "", ""), multipart(Seq(("File", name, tpe, bytes)))))
  private def ids(result: play.api.mvc.SimpleResult) = body(result).as[Seq[JsObject]].map(f => (f \ "id").as[String])

  @Test def metadataIsAddedSearchedAndServed(): Unit = {
    val a = upload("a.txt", "text/plain", "a".getBytes)
    val b = upload("b.txt", "text/plain", "b".getBytes)
    call(files.addUserMetadata(a), json(Json.obj("kind" -> "soil", "depth" -> "2m")))
    call(files.addUserMetadata(b), json(Json.obj("kind" -> "soil", "depth" -> "5m")))
    // A file must hold every given pair to match, so depth 2m selects only a although both files
    // are soil.
    assertEquals(Seq(a.uuid), ids(call(files.searchFilesUserMetadata(), json(Json.obj("kind" -> "soil", "depth" -> "2m")))))
    // A form-encoded body in place of JSON is rejected with 400.
    assertEquals(400, call(files.addUserMetadata(a), request("POST", body = "kind=soil".getBytes)).status)
    assertTrue(text(call(files.getRDFUserMetadata(a, "1"))).contains("2m"))
    // RDF mapping 1 answers and mapping 2 gives 404.
    assertEquals(404, call(files.getRDFUserMetadata(a, "2")).status)
    call(files.sendJob(b, "text"))
    // sendJob leaves b marked as being processed until updateMetadata from the extractor records
    // its result.
    assertEquals(Json.obj("isBeingProcessed" -> true), body(call(files.isBeingProcessed(b))))
    call(files.updateMetadata(b, "ex.words"), json(Json.obj("words" -> 1)))
    assertEquals(Json.obj("isBeingProcessed" -> false), body(call(files.isBeingProcessed(b))))
    assertEquals(Seq(b.uuid), ids(call(files.searchFilesGeneralMetadata(), json(Json.obj("words" -> 1, "extractor_id" -> "ex.words")))))
  }

  @Test def xmlAndJsonLd(): Unit = {
    val x = upload("m.xml", "text/plain", "<m><t>Sky</t><k>a</k><k>b</k><p><q>1</q></p></m>".getBytes)
    // The repeated element k becomes an array, and text-only elements become strings, so <q>1</q>
    // gives "1".
    assertEquals(Json.obj("m" -> Json.obj("t" -> "Sky", "k" -> Json.arr("a", "b"), "p" -> Json.obj("q" -> "1"))),
      body(call(files.getXMLMetadataJSON(x))))
    val ld = (by: JsObject, n: Int) => json(Json.obj("@context" -> "c", "content" -> Json.obj("n" -> n)) ++ by)
    call(files.addMetadataJsonLD(x), ld(Json.obj("extractor_id" -> "e1"), 1))
    call(files.addMetadataJsonLD(x), ld(Json.obj("agent" -> Json.obj("name" -> "e2")), 2))
    // An entry's creator is taken from extractor_id or from agent.name, so filtering by e2 returns
    // only the second entry.
    val e2 = body(call(files.getMetadataJsonLD(x, Some("e2")))).as[Seq[JsObject]]
    assertEquals(Seq(2), e2.map(e => (e \ "content" \ "n").as[Int]))
    call(files.removeMetadataJsonLD(x, Some("e1")))
    assertEquals(1, body(call(files.getMetadataJsonLD(x, None))).as[Seq[JsObject]].size)
  }
}
