/*
 * Posts datapoints for two streams of one sensor, then checks each way of reading them back: time
 * and box filters, attribute selection, per-stream averages, CSV, counts, monthly depth bins,
 * sensor statistics and the query cache. Every search goes through search, which fixes the end
 * bound and limits results to this test's sensor. The second test expects an unknown stream and an
 * unknown bin unit to be refused with 400.
 */
import TestSupport._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.mvc.SimpleResult

class GeostreamsTest {
  private val geostreams = new api.ref.ReverseGeostreams
  /**
   * Shadows TestSupport.id, which yields a models.UUID, with the plain string that sensor_id and
   * stream_id are sent as here.
   */
  private def id(r: SimpleResult) = (body(r) \ "id").as[String]
  /**
   * GeoJSON point, so the coordinates are longitude -88.2 and then the latitude given.
   */
  private def at(lat: Double) = Json.obj("type" -> "Point", "coordinates" -> Seq(-88.2, lat))

  @Test def datapointsAreSearchedBinnedCountedAndCached(): Unit = {
    val sensor = id(call(geostreams.createSensor(), json(Json.obj("name" -> "gauge"))))
    val Seq(a, b) = Seq("a", "b").map(n => id(call(geostreams.createStream(), json(Json.obj("name" -> n, "sensor_id" -> sensor)))))
    for ((s, t, depth, temp, lat) <- Seq((a, "2031-01-20T12:30:00Z", 1, 4, 40), (a, "2031-01-20T13:30:00+02:00", 6, 6, 40), (b, "2031-07-01T00:00:00Z", 1, 20, 45)))
      call(geostreams.addDatapoint(false), json(Json.obj("stream_id" -> s, "start_time" -> t, "geometry" -> at(lat), "properties" -> Json.obj("depth" -> depth, "temp" -> temp))))
    // A fourth point on stream a, with a date-only start, a null end, no geometry and only temp.
    // It is expected to be accepted and later feeds the averages, bins and statistics.
    assertEquals(200, call(geostreams.addDatapoint(false), json(Json.obj("stream_id" -> a, "start_time" -> "2031-01-01", "end_time" -> JsNull, "properties" -> Json.obj("temp" -> 5)))).status)
    def search(op: String = "", since: Option[String] = None, geocode: Option[String] = None, attrs: List[String] = Nil, format: String = "json", count: Boolean = false) =
      call(geostreams.searchDatapoints(op, since, Some("2031-12-31T00:00:00Z"), geocode, None, Some(sensor), Nil, attrs, format, None, count))
    def times(r: SimpleResult) = body(r).as[Seq[JsObject]].map(d => (d \ "start_time").as[String])
    assertEquals(Seq("2031-01-20T12:30:00Z", "2031-07-01T00:00:00Z"), times(search(since = Some("2031-01-20T12:00:00Z"))))
    // Of the four points, only the two at latitude 40 are expected inside this box. The
    // latitude-45 point falls outside it, and the date-only point has no geometry.
    assertEquals(2, times(search(geocode = Some("39,-89,41,-88"))).size)
    assertEquals(Seq(Set("temp")), body(search(attrs = List("temp"))).as[Seq[JsObject]].map(d => (d \ "properties").as[JsObject].keys).distinct)
    val averages = body(search("averages")).as[Seq[JsObject]]
    // Stream a averages temps 4, 6 and 5 from all three of its points: 15 / 3 = 5.0. Stream b has
    // the single value 20.
    assertEquals(Seq(a -> 5.0, b -> 20.0), averages.map(s => (s \ "stream_id").as[String] -> (s \ "properties" \ "temp").as[Double]))
    assertTrue(text(search(format = "csv")).startsWith("properties.depth,properties.temp,end_time,stream_id,start_time,geometry.type,"))
    assertEquals(4, (body(search(count = true)) \ "count").as[Int])
    // Depth bins of size 5 per month: depth 1 lands in bin 0 and depth 6 in bin 5. The counts 2 +
    // 1 + 1 = 4 show the depthless date-only point counted in January's 0 bin.
    val bins = body(call(geostreams.binDatapoints("month", 5, false, None, None, None, None, Some(sensor), Nil, Nil))).as[Seq[JsObject]]
    assertEquals(Seq(("2031-01", 0.0, 2), ("2031-01", 5.0, 1), ("2031-07", 0.0, 1)),
      bins.map(b => ((b \ "label").as[String], (b \ "depth").as[Double], (b \ "count").as[Int])))

    assertEquals(JsArray(), (body(call(geostreams.getSensorStatistics(sensor))) \ "parameters").get)
    assertEquals(200, call(geostreams.updateStatisticsSensor(sensor)).status)
    assertEquals(Json.obj("id" -> sensor, "range" -> Json.obj("min_start_time" -> "2031-01-01", "max_end_time" -> "2031-07-01T00:00:00Z"),
      "parameters" -> Seq("depth", "temp")), body(call(geostreams.getSensorStatistics(sensor))))

    def cached = body(call(geostreams.cacheListAction())).as[Seq[JsObject]].filter(c => (c \ "query" \ "sensor_id").asOpt[String].contains(sensor))
    // Six, as many as the searchDatapoints calls above. Invalidating by sensor is expected to
    // report the same six and leave none.
    assertEquals(6, cached.size)
    assertEquals(6, (body(call(geostreams.cacheInvalidateAction(Some(sensor), None))) \ "count").as[Int])
    assertEquals(Nil, cached)
  }

  @Test def unknownStreamsAndBinUnitsAreRefused(): Unit = {
    assertEquals(400, call(geostreams.addDatapoint(false), json(Json.obj("stream_id" -> "none", "start_time" -> "2031-01-01"))).status)
    assertEquals(400, call(geostreams.binDatapoints("week", 1, false, None, None, None, None, None, Nil, Nil)).status)
  }
}
