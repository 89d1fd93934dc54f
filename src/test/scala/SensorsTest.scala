/*
 * Adds two sensors and checks that they are listed in order, fetched by id, and found by a name
 * and type query. Deleting a sensor makes both a later fetch and a second delete give 404. A
 * sensor without a name, or sent as a form body instead of JSON, is refused with 400.
 */
import TestSupport._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class SensorsTest {
  private val sensors = new api.ref.ReverseSensors

  @Test def sensorsAreAddedListedFoundAndDeleted(): Unit = {
    val a = (body(call(sensors.add(), json(Json.obj("name" -> "river", "type" -> "flow")))) \ "id").as[String]
    val b = (body(call(sensors.add(), json(Json.obj("name" -> "lake", "type" -> "flow")))) \ "id").as[String]
    assertTrue(body(call(sensors.list())).as[Seq[JsObject]].map(s => (s \ "id").as[String]).containsSlice(Seq(a, b)))
    assertEquals("lake", (body(call(sensors.get(b))) \ "name").as[String])
    val found = body(call(sensors.search(), request(query = Map("name" -> Seq("river"), "type" -> Seq("flow"))))).as[Seq[JsObject]]
    assertEquals(Seq(a), found.map(s => (s \ "id").as[String]))
    assertEquals(200, call(sensors.delete(a)).status)
    assertEquals(404, call(sensors.get(a)).status)
    assertEquals(404, call(sensors.delete(a)).status)
  }

  @Test def aSensorWithoutNameOrJsonIsRefused(): Unit = {
    assertEquals(400, call(sensors.add(), json(Json.obj("type" -> "flow"))).status)
    // The body is form text with no JSON content type, so even with a name present the add is
    // expected to answer 400.
    assertEquals(400, call(sensors.add(), request("POST", body = "name=x".getBytes)).status)
  }
}
