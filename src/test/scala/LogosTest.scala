/*
 * Uploads two logos under one path, then checks listing by path, replacing one logo's bytes by id,
 * downloading by path with its content type, and deleting. A download of a deleted logo redirects
 * when a default is given and answers 404 when not. Uploads missing the name field or the image
 * part are refused.
 */
import TestSupport._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class LogosTest {
  private val logos = new api.ref.ReverseLogos
  private def image(b: Byte*) = Seq(("image", "i", "image/gif", b.toArray))

  @Test def logosAreUploadedListedReplacedDownloadedAndDeleted(): Unit = {
    val up = (n: String) => body(call(logos.upload(), multipart(image(1), Map("path" -> "lt", "name" -> n))))
    val a = (up("a") \ "id").as[String]
    up("b")
    assertEquals(Seq("a", "b"), body(call(logos.list(Some("lt"), None))).as[Seq[JsObject]].map(l => (l \ "name").as[String]))
    // The replacement body holds three bytes (7, 8, 9), so the reported length is 3, and the
    // download by path below returns exactly those bytes.
    assertEquals(3, (body(call(logos.putId(models.UUID(a)), multipart(image(7, 8, 9)))) \ "length").as[Int])
    val blob = call(logos.downloadPath("lt", "a", None))
    assertArrayEquals(Array[Byte](7, 8, 9), blob.body)
    assertEquals("image/gif", blob.headers("Content-Type"))
    assertEquals(200, call(logos.deletePath("lt", "b")).status)
    // The third argument is a default location, so a missing logo gives a 303 to it instead of a
    // 404.
    val moved = call(logos.downloadPath("lt", "b", Some("/d.png")))
    assertEquals((303, "/d.png"), (moved.status, moved.headers("Location")))
    assertEquals(404, call(logos.downloadPath("lt", "b", None)).status)
  }

  @Test def uploadsWithoutImageOrFieldsAreRefused(): Unit = {
    assertEquals(400, call(logos.upload(), multipart(image(1), Map("path" -> "lt"))).status)
    assertEquals(400, call(logos.upload(), multipart(Nil, Map("path" -> "lt", "name" -> "c"))).status)
  }
}
