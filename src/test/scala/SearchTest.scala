/*
 * Uploads three text files and searches them by name words, a grouped JSON search, tags, user
 * metadata through SPARQL, and descriptor similarity. Tags only become searchable after a reindex.
 * Multimedia search answers 404 until descriptors exist, then ranks the other files by distance.
 */
import TestSupport._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class SearchTest {
  private val files = new api.ref.ReverseFiles
  private val searches = new api.ref.ReverseSearch
  private def upload(name: String) =
    id(call(files.upload("DatasetLevel", "", ""), multipart(Seq(("File", name, "text/plain", "x".getBytes)))))
  private def ids(result: JsValue) = result.as[Seq[JsObject]].map(h => (h \ "id").as[String])

  @Test def filesAreFoundByWordsTagsMetadataAndDescriptors(): Unit = {
    val (a, b, c) = (upload("walrus7.txt"), upload("otter7.txt"), upload("Zürich7-café.txt"))
    assertEquals(Seq(a.uuid), ids(body(call(searches.search("WALRUS7")))))
    // Matching ignores case and keeps non-ASCII letters, but "rich7", the tail of a name word,
    // finds nothing, so words are matched whole.
    assertEquals((Seq(c.uuid), Nil), (ids(body(call(searches.search("zürich7")))), ids(body(call(searches.search("rich7"))))))
    assertEquals(Json.obj("text/plain" -> Json.arr(Json.obj("id" -> a.uuid, "name" -> "walrus7.txt"))), body(call(searches.searchJson("walrus7", "contentType"))))
    call(files.addTags(b), json(Json.obj("tags" -> Seq("quokka7"))))
    // Tags added to b are not found yet. Only the reindex on the next call makes them searchable.
    assertEquals(Nil, ids(body(call(searches.search("quokka7")))))
    call(files.reindex(b))
    assertEquals(Seq(b.uuid), ids(body(call(searches.search("quokka7")))))
    call(files.addUserMetadata(a), json(Json.obj("habitat7" -> "ice")))
    val sparql = s"SELECT ?v WHERE { <http://localhost/api/files/$a> <http://localhost/metadata#habitat7> ?v }"
    assertEquals("ice", (body(call(searches.querySPARQL(), json(Json.obj("query" -> sparql)))) \ "results" \ "bindings" \ 0 \ "v" \ "value").as[String])
    // A syntactically broken SPARQL query is expected to give 400 rather than an empty result.
    assertEquals(400, call(searches.querySPARQL(), json(Json.obj("query" -> "SELECT WHERE {"))).status)
    assertEquals(404, call(searches.searchMultimediaIndex(a)).status)
    Seq(a -> Seq(0.0, 0.0), b -> Seq(1.0, 0.0), c -> Seq(5.0, 5.0)).foreach { case (f, d) => call(files.addVersusMetadata(f), json(Json.obj("descriptors" -> d))) }
    val near = body(call(searches.searchMultimediaIndex(a)))
    // From a's descriptor (0, 0), b lies at distance 1 and c at sqrt(50), about 7.07, so b must
    // come before c. The filter ignores any other hits.
    assertEquals(Seq(b.uuid, c.uuid), ids(near).filter(Set(b.uuid, c.uuid)))
    // The nearest hit is expected at distance 1.0, b's distance, so a itself does not come first
    // at distance 0.
    assertEquals(1.0, (near \ 0 \ "distance").as[Double], 0)
  }
}
