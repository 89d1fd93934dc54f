/*
 * Keeps sensors, streams and datapoints as JSON objects in sequential stores, each stream naming
 * its sensor and each datapoint its stream. Search answers are cached with the stream and sensor
 * they concern, so addDatapoint can drop the affected entries when asked. Statistics (time range
 * and property names) start empty at creation and are recomputed from datapoints only when the
 * update-statistics routes run. Datapoint queries filter by time, place, stream, sensor, source
 * and season, then answer rows, per-stream averages, counts, CSV or time and depth bins.
 */
package api

import com.typesafe.config.ConfigRenderOptions
import play.api.libs.json._
import play.api.mvc._
import services.SequentialStore

/** Sensors, their streams and datapoints with stored statistics, and a cache of search answers; ids are sequential. */
object Geostreams extends ApiController {
  /**
   * The answer as sent, with the stream and sensor ids that invalidation matches against.
   */
  case class Cached(json: JsObject, stream: Option[String], sensor: Option[String], result: SimpleResult)
  private val (sensors, streams, points) = (services.GeoSensorService, services.GeoStreamService, services.DatapointService)
  private val cache = new SequentialStore[Cached]

  /** The object's text field of that key. */
  private def string(o: JsObject, k: String) = (o \ k).asOpt[String]
  private def props(o: JsObject) = (o \ "properties").asOpt[JsObject].getOrElse(Json.obj())
  /**
   * add always sets "id", and addDatapoint always sets "stream_id", so these lookups hold for
   * stored objects.
   */
  private def ids(os: Seq[JsObject]) = os.map(string(_, "id").get)
  private def streamsOf(id: String) = streams.all.filter(string(_, "sensor_id").contains(id))
  private def pointsOf(ts: Seq[String]) = points.all.filter(d => ts.contains(string(d, "stream_id").get))
  private def done(o: Option[_], what: String) = o.fold(notFound(what))(_ => success)
  /** A time given as ISO-8601: with an offset or Z, else read as UTC; a date alone is its midnight UTC. */
  private val iso = { import java.time.format._, java.time.temporal.ChronoField._
    // Example: "2020-01-02" reads as midnight UTC, "2020-01-02T03:04" as 03:04 UTC,
    // "2020-01-02T03:04+02:00" as 01:04 UTC; the strict resolver rejects dates such as
    // "2020-02-30".
    new DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE).optionalStart().appendLiteral('T')
      .append(DateTimeFormatter.ISO_LOCAL_TIME).optionalStart().appendOffsetId().optionalEnd().optionalEnd()
      .parseDefaulting(HOUR_OF_DAY, 0).parseDefaulting(OFFSET_SECONDS, 0).toFormatter.withResolverStyle(ResolverStyle.STRICT)
  }
  private def instant(t: String) = java.time.OffsetDateTime.parse(t, iso).toInstant

  private def stats(ds: Seq[JsObject]) = {
    // Strings are sorted by the instant they denote but kept as sent, so "2020-01-01T01:00+02:00"
    // counts as earlier than "2020-01-01T00:00Z".
    def times(k: String) = ds.flatMap(string(_, k)).map(v => v -> instant(v)).sortBy(_._2).map(_._1)
    Json.obj("range" -> Json.obj("min_start_time" -> times("start_time").headOption, "max_end_time" -> times("end_time").lastOption),
      "parameters" -> ds.flatMap(props(_).keys).distinct.sorted)
  }

  private def add(c: SequentialStore[JsObject], o: JsObject) = {
    val id = c.nextId()
    // Empty properties come first, then the body, then the id, so the body can replace properties
    // but never the id: {"name":"x"} is saved as {"properties":{},"name":"x","id":"3"} when the
    // next id is "3".
    c.save(id, Json.obj("properties" -> Json.obj()) ++ o + ("id" -> JsString(id)))
    Ok(Json.obj("id" -> id))
  }

  def createSensor(): Action[AnyContent] = Action { r => withJson(r)(o => add(sensors, o ++ stats(Nil))) }

  def createStream(): Action[AnyContent] = Action { r =>
    withJson(r)(o => if (string(o, "sensor_id").flatMap(sensors.get).isEmpty) badRequest("unknown sensor_id") else add(streams, o ++ stats(Nil)))
  }

  def addDatapoint(invalidateCache: Boolean): Action[AnyContent] = Action { r =>
    withJson(r) { o =>
      (string(o, "stream_id").flatMap(streams.get), string(o, "start_time")) match {
        // The start time and any end time must both parse, otherwise 400.
        case (Some(t), Some(start)) if scala.util.Try((start +: string(o, "end_time").toSeq).foreach(instant)).isSuccess =>
          // Cached answers for the stream and for its sensor are dropped before the point is
          // saved.
          if (invalidateCache) drop(string(t, "sensor_id"), string(t, "id"))
          // end_time defaults to start_time, so each stored point has both, as select expects.
          add(points, Json.obj("end_time" -> JsString(string(o, "end_time").getOrElse(start))) ++ (o - "end_time"))
        case _ => badRequest("unknown stream_id, or no start_time, or a time that is no ISO-8601 date or time")
      }
    }
  }

  private def get(c: SequentialStore[JsObject], id: String, what: String) = Action(c.get(id).fold(notFound(what))(Ok(_)))
  def getSensor(id: String): Action[AnyContent] = get(sensors, id, "sensor")
  def getStream(id: String): Action[AnyContent] = get(streams, id, "stream")
  def getDatapoint(id: String): Action[AnyContent] = get(points, id, "datapoint")

  private def merge(c: SequentialStore[JsObject], id: String, what: String) = Action { r =>
    // Body keys are merged into "properties" and replace keys of the same name; other fields stay
    // as they were.
    withJson(r)(o => c.update(id)(x => x + ("properties" -> (props(x) ++ o))).fold(notFound(what))(Ok(_)))
  }
  def updateSensorMetadata(id: String): Action[AnyContent] = merge(sensors, id, "sensor")
  def patchStreamMetadata(id: String): Action[AnyContent] = merge(streams, id, "stream")

  /**
   * A stream's datapoints go before the stream; the stream's removal result decides 404 in
   * deleteStream.
   */
  private def dropStream(id: String) = { ids(pointsOf(Seq(id))).foreach(points.remove); streams.remove(id) }
  def deleteStream(id: String): Action[AnyContent] = Action(done(dropStream(id), "stream"))
  /**
   * The sensor's streams and their datapoints are removed first; only the sensor's own removal
   * decides 404.
   */
  def deleteSensor(id: String): Action[AnyContent] = Action { ids(streamsOf(id)).foreach(dropStream); done(sensors.remove(id), "sensor") }
  def deleteDatapoint(id: String): Action[AnyContent] = Action(done(points.remove(id), "datapoint"))

  /** geocode = minLat,minLon,maxLat,maxLon; GeoJSON coordinates are lon,lat. */
  private def inside(o: JsObject, geocode: Option[String]) = geocode.forall { g =>
    // Example: geocode "40,-90,41,-88" keeps coordinates [-89, 40.5]. When a geocode is given,
    // objects without coordinates are left out.
    val Array(a, b, c, d) = g.split(",").map(_.toDouble)
    (o \ "geometry" \ "coordinates").asOpt[Seq[Double]].exists { case Seq(lon, lat, _*) => a <= lat && lat <= c && b <= lon && lon <= d }
  }

  private def find(c: SequentialStore[JsObject], geocode: Option[String], name: Option[String]) =
    // Name matching is a case-sensitive substring test.
    Action(Ok(JsArray(c.all.filter(o => inside(o, geocode) && name.forall(n => string(o, "name").exists(_.contains(n)))))))
  def searchSensors(geocode: Option[String], sensor_name: Option[String]): Action[AnyContent] = find(sensors, geocode, sensor_name)
  def searchStreams(geocode: Option[String], stream_name: Option[String]): Action[AnyContent] = find(streams, geocode, stream_name)
  def getSensorStreams(id: String): Action[AnyContent] = Action(sensors.get(id).fold(notFound("sensor"))(_ => Ok(JsArray(streamsOf(id)))))

  private def refreshStream(id: String) = streams.update(id)(_ ++ stats(pointsOf(Seq(id))))
  /**
   * The sensor's streams are refreshed first, then the sensor's statistics are taken over the
   * datapoints of all those streams.
   */
  private def refreshSensor(id: String) = { val ts = ids(streamsOf(id)); ts.foreach(refreshStream); sensors.update(id)(_ ++ stats(pointsOf(ts))) }
  def updateStatisticsSensor(id: String): Action[AnyContent] = Action(done(refreshSensor(id), "sensor"))
  def updateStatisticsStream(id: String): Action[AnyContent] = Action(done(refreshStream(id), "stream"))
  def updateStatisticsStreamSensor(): Action[AnyContent] = Action { ids(sensors.all).foreach(refreshSensor); success }
  def getSensorStatistics(id: String): Action[AnyContent] = Action {
    // Only id, range and parameters are answered, not the sensor's other fields.
    sensors.get(id).fold(notFound("sensor"))(o => Ok(JsObject(o.fields.filter(f => Seq("id", "range", "parameters").contains(f._1)))))
  }

  private def select(since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String],
                     sensor_id: Option[String], sources: List[String], semi: Option[String]) = {
    val ts = sensor_id.map(i => ids(streamsOf(i)))
    // Lazy, so the bounds are parsed once and only when a datapoint reaches the filter.
    lazy val (from, to) = (since.map(instant), until.map(instant))
    points.all.filter { d =>
      val (start, stream) = (string(d, "start_time").get, string(d, "stream_id").get)
      // A point is kept when it starts no earlier than since and ends no later than until.
      from.forall(!instant(start).isBefore(_)) && to.forall(!instant(string(d, "end_time").get).isAfter(_)) &&
        inside(d, geocode) &&
        stream_id.forall(_ == stream) && ts.forall(_.contains(stream)) &&
        (sources.isEmpty || (props(d) \ "source").asOpt[String].exists(sources.contains)) &&
        semi.forall(_ == Seq("winter", "spring", "summer", "fall")(start.substring(5, 7).toInt % 12 / 3))
    }
  }

  private def pick(attributes: List[String])(d: JsObject) =
    // Only the listed property names are kept; an empty list keeps every property.
    if (attributes.isEmpty) d else d + ("properties" -> JsObject(props(d).fields.filter(f => attributes.contains(f._1))))

  /** Count and mean of each numeric property. */
  private def summary(g: Seq[JsObject]) = Json.obj("count" -> g.size, "properties" -> JsObject(g.flatMap(props(_).keys).distinct.flatMap { k =>
    val v = g.flatMap(d => (props(d) \ k).asOpt[Double])
    // Example: temperatures 1 and 3 give 2.0. Properties with no numeric value are left out, and
    // count is the number of datapoints in the group.
    if (v.isEmpty) None else Some(k -> JsNumber(v.sum / v.size))
  }))

  /**
   * Nested objects become dotted keys: {"a":{"b":1}} gives "a.b" -> 1.
   */
  private def flat(o: JsObject, prefix: String = ""): Seq[(String, JsValue)] = o.fields.flatMap {
    case (k, v: JsObject) => flat(v, prefix + k + ".")
    case (k, v) => Seq(prefix + k -> v)
  }

  private def csv(rows: Seq[JsObject]) = {
    val header = rows.flatMap(flat(_).map(_._1)).distinct
    // A cell holding a comma, quote or newline is quoted with inner quotes doubled, so he said
    // "hi" becomes "he said ""hi""". Keys a row lacks give empty cells.
    def cell(v: JsValue) = { val t = services.Metadata.text(v); if (t.exists(",\"\n".contains(_))) "\"" + t.replace("\"", "\"\"") + "\"" else t }
    (header.mkString(",") +: rows.map(flat(_).toMap).map(f => header.map(k => f.get(k).fold("")(cell)).mkString(","))).mkString("\n")
  }

  def searchDatapoints(operator: String, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String], format: String, semi: Option[String], onlyCount: Boolean): Action[AnyContent] = Action {
    if (operator != "" && operator != "averages") badRequest("unknown operator") else {
      val ds = select(since, until, geocode, stream_id, sensor_id, sources, semi).map(pick(attributes))
      val rows = if (operator == "") ds else
        // Averages come as one row per stream, sorted by the stream id read as a number.
        ds.groupBy(string(_, "stream_id").get).toSeq.sortBy(_._1.toInt).map { case (t, g) => Json.obj("stream_id" -> t) ++ summary(g) }
      val result = if (onlyCount) Ok(Json.obj("count" -> rows.size)) else if (format == "csv") Ok(csv(rows)).as("text/csv") else Ok(JsArray(rows))
      val query = Json.obj("operator" -> operator, "since" -> since, "until" -> until, "geocode" -> geocode, "stream_id" -> stream_id, "sensor_id" -> sensor_id,
        "sources" -> sources, "attributes" -> attributes, "format" -> format, "semi" -> semi, "onlyCount" -> onlyCount)
      val id = cache.nextId()
      // Every answer is cached, counts and CSV included. The sensor comes from the query or from
      // the queried stream, so dropping by sensor also catches queries made by stream only.
      cache.save(id, Cached(Json.obj("id" -> id, "query" -> query, "created" -> now), stream_id,
        sensor_id.orElse(stream_id.flatMap(streams.get).flatMap(string(_, "sensor_id"))), result))
      result
    }
  }

  def binDatapoints(time: String, depth: Double, raw: Boolean, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String]): Action[AnyContent] = Action {
    // Labels are prefixes of the start-time text: 4 gives "2020", 7 "2020-07", 10 "2020-07-15", 13
    // "2020-07-15T03". Offsets are not normalized, and depth must be above zero.
    Map("year" -> 4, "month" -> 7, "day" -> 10, "hour" -> 13).get(time).filter(_ => depth > 0).map { n =>
      val bins = select(since, until, geocode, stream_id, sensor_id, sources, None)
        .groupBy(d => (string(d, "start_time").get.take(n), (props(d) \ "depth").asOpt[Double].fold(0.0)(x => math.floor(x / depth) * depth)))
      // Bins are sorted by label, then depth. Depth bins round down to a multiple of depth: with
      // depth 2.5 a value of 6 falls in bin 5.0, and a point with no depth falls in bin 0.0.
      Ok(JsArray(bins.toSeq.sortBy(_._1).map { case ((label, dep), g) =>
        val kept = g.map(pick(attributes))
        Json.obj("label" -> label, "depth" -> dep) ++ summary(kept) ++ (if (raw) Json.obj("datapoints" -> kept) else Json.obj())
      }))
    }.getOrElse(badRequest("unknown time unit or depth"))
  }

  private def drop(sensor: Option[String], stream: Option[String]) = {
    // With neither id every cached answer goes; otherwise those matching the sensor or the stream.
    val gone = cache.all.filter(c => sensor.isEmpty && stream.isEmpty || sensor.exists(c.sensor.contains) || stream.exists(c.stream.contains))
    gone.foreach(c => cache.remove(string(c.json, "id").get))
    gone.size
  }

  def cacheListAction(): Action[AnyContent] = Action(Ok(JsArray(cache.all.map(_.json))))
  def cacheFetchAction(id: String): Action[AnyContent] = Action(cache.get(id).fold(notFound("cached answer"))(_.result))
  def cacheInvalidateAction(sensor_id: Option[String], stream_id: Option[String]): Action[AnyContent] = Action(Ok(Json.obj("count" -> drop(sensor_id, stream_id))))

  def counts(): Action[AnyContent] = Action(Ok(Json.obj("sensors" -> sensors.all.size, "streams" -> streams.all.size, "datapoints" -> points.all.size)))
  /**
   * The answer cache is cleared along with the three stores.
   */
  def deleteAll(): Action[AnyContent] = Action { Seq(sensors, streams, points, cache).foreach(_.clear()); success }
  def getConfig(): Action[AnyContent] =
    // The geostream section of the configuration is rendered to JSON text and parsed back into the
    // answer.
    Action(Ok(Json.parse(services.Metadata.config.getConfig("geostream").root.render(ConfigRenderOptions.concise))))
}
