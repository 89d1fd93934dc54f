/*
 * Uploads a model file and three images, attaches two images as previews, adds a zoom tile to one
 * of them, and sets that preview's metadata. It then checks the preview listing and blob URLs,
 * that removing a preview file drops it from the file, and the texture, thumbnail and geometry
 * attachments. The second test expects unknown ids to give 404 and a tile without a level to give
 * 400.
 */
import TestSupport._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.mvc._

class PreviewsTest {
  private val files = new api.ref.ReverseFiles
  private def up(name: String, fields: Map[String, String] = Map(), to: HandlerRef[_] = files.upload("DatasetLevel", "", "")) =
    call(to, multipart(Seq(("File", name, "image/png", name.getBytes)), fields))
  /**
   * Sends the tile as a multipart upload to the zoom route, with the given fields as text parts.
   */
  private def tile(fields: (String, String)*) = up("tile.png", fields.toMap, new api.ref.ReverseZoomIt().uploadTile())

  @Test def previewsTilesTexturesAndThumbnails(): Unit = {
    val Seq(f, p, q, t) = Seq("a.obj", "p.png", "q.png", "t.png").map(n => id(up(n)))
    Seq(p, q).foreach(x => call(files.attachPreview(f, x)))
    val z = id(tile("preview_id" -> p.uuid, "level" -> "2"))
    call(files.attachPreview(f, p), json(Json.obj("preview_type" -> "image")))
    val previews = body(call(files.getPreviews(f))).as[Seq[JsObject]]
    assertEquals(Seq(p.uuid, q.uuid), previews.map(p => (p \ "id").as[String]))
    assertEquals(Json.obj("id" -> p.uuid, "metadata" -> Json.obj("preview_type" -> "image"),
      "tiles" -> Json.arr(Json.obj("id" -> z.uuid, "level" -> "2"))), previews.head)
    // The second entry of the previews list is q, whose url points at q's own blob route.
    assertEquals(JsString(s"/api/files/${q.uuid}/blob"), body(call(files.filePreviewsList(f)))(1) \ "url" get)
    call(files.removeFile(q))
    assertEquals(Json.arr(p.uuid), body(call(files.get(f))) \ "previews" get)
    up("wood.jpg", Map("file_id" -> f.uuid), new api.ref.ReverseThreeDTexture().uploadTexture())
    assertArrayEquals("wood.jpg".getBytes, call(files.getTexture(f, "wood.jpg")).body)
    call(files.attachThumbnail(f, t))
    call(files.attachGeometry(f, t))
    val info = body(call(files.get(f)))
    assertEquals((JsString(t.uuid), Json.arr(t.uuid)), (info \ "thumbnail" get, info \ "geometries" get))
  }

  @Test def unknownIdsAndMissingFieldsAreRefused(): Unit = {
    val f = id(up("b.png"))
    assertEquals(404, call(files.attachPreview(f, models.UUID.generate())).status)
    assertEquals(404, tile("preview_id" -> "nope", "level" -> "1").status)
    assertEquals(400, tile("preview_id" -> f.uuid).status)
  }
}
