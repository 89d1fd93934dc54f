/*
 * Each method pairs a call to the matching api.Geostreams action with a HandlerDef that records
 * the route's controller name, method name, parameter classes, HTTP verb, descriptive text and
 * path pattern, and wraps both in a play.api.mvc.HandlerRef. The class holds no state, so its
 * methods can be called in any order and any number of times. Path patterns are built by appending
 * the route text to Routes.prefix with no separator, so the prefix must supply any leading slash.
 * Parameters that are absent from a path pattern, such as the Option and List arguments, are not
 * taken from the path.
 */
import play.core.Router.HandlerDef

package api.ref {

/**
 * Passed as the first HandlerDef field by every method, so each handler definition points back to
 * this instance.
 */
class ReverseGeostreams {
    

/**
 * The controller and method names are plain strings, so renaming api.Geostreams or its getStream
 * action needs these strings changed by hand to keep the HandlerDef in step with the call.
 */
def getStream(id:String): play.api.mvc.HandlerRef[_] = {
   // The $id<[^/]+> segment matches one or more characters other than a slash: streams/abc matches
   // with id "abc", but streams/abc/update does not.
   new play.api.mvc.HandlerRef(
     api.Geostreams.getStream(id), HandlerDef(this, "api.Geostreams", "getStream", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/streams/$id<[^/]+>""")
   )
}
                                                

/**
 * Only time and depth appear in the path; the eight other arguments are absent from it. Because
 * the path has two segments after bin, the single-segment datapoints/$id pattern used by
 * getDatapoint cannot match a bin request.
 */
def binDatapoints(time:String, depth:Double, raw:Boolean, since:Option[String], until:Option[String], geocode:Option[String], stream_id:Option[String], sensor_id:Option[String], sources:List[String], attributes:List[String]): play.api.mvc.HandlerRef[_] = {
   // classOf[Option[String]] and classOf[List[String]] erase to the bare Option and List classes,
   // so the recorded parameter types lose their element types.
   new play.api.mvc.HandlerRef(
     api.Geostreams.binDatapoints(time, depth, raw, since, until, geocode, stream_id, sensor_id, sources, attributes), HandlerDef(this, "api.Geostreams", "binDatapoints", Seq(classOf[String], classOf[Double], classOf[Boolean], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[List[String]], classOf[List[String]]), "GET", """""", Routes.prefix + """api/geostreams/datapoints/bin/$time<[^/]+>/$depth<[^/]+>""")
   )
}
                                                

/**
 * A GET on the literal path sensors/update, which the single-segment $id pattern of getSensor
 * would also match, so the patterns alone do not tell the two requests apart.
 */
def updateStatisticsStreamSensor(): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.updateStatisticsStreamSensor(), HandlerDef(this, "api.Geostreams", "updateStatisticsStreamSensor", Seq(), "GET", """""", Routes.prefix + """api/geostreams/sensors/update""")
   )
}
                                                

/**
 * An empty Seq() of parameter classes matches the action's empty argument list.
 */
def cacheListAction(): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.cacheListAction(), HandlerDef(this, "api.Geostreams", "cacheListAction", Seq(), "GET", """""", Routes.prefix + """api/geostreams/cache""")
   )
}
                                                

/**
 * Both filters are optional, and neither appears in the path.
 */
def searchSensors(geocode:Option[String], sensor_name:Option[String]): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.searchSensors(geocode, sensor_name), HandlerDef(this, "api.Geostreams", "searchSensors", Seq(classOf[Option[String]], classOf[Option[String]]), "GET", """""", Routes.prefix + """api/geostreams/sensors""")
   )
}
                                                

/**
 * The only route here whose descriptive field is not empty; it carries a multi-line banner kept
 * verbatim, line breaks and dashes included, inside the triple-quoted string.
 */
def addDatapoint(invalidateCache:Boolean): play.api.mvc.HandlerRef[_] = {
   // invalidateCache is passed straight to the action but is not part of the datapoints path,
   // which searchDatapoints also uses with GET instead of POST.
   new play.api.mvc.HandlerRef(
     api.Geostreams.addDatapoint(invalidateCache), HandlerDef(this, "api.Geostreams", "addDatapoint", Seq(classOf[Boolean]), "POST", """ ----------------------------------------------------------------------
 GEOSTREAMS ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/geostreams/datapoints""")
   )
}
                                                

/**
 * The extra streams segment keeps this pattern apart from sensors/$id, since the id cannot contain
 * a slash.
 */
def getSensorStreams(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.getSensorStreams(id), HandlerDef(this, "api.Geostreams", "getSensorStreams", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/sensors/$id<[^/]+>/streams""")
   )
}
                                                

/**
 * Shares the id constraint of getSensor but ends in stats.
 */
def getSensorStatistics(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.getSensorStatistics(id), HandlerDef(this, "api.Geostreams", "getSensorStatistics", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/sensors/$id<[^/]+>/stats""")
   )
}
                                                

/**
 * Same path as searchStreams; only the POST verb separates creating from searching.
 */
def createStream(): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.createStream(), HandlerDef(this, "api.Geostreams", "createStream", Seq(), "POST", """""", Routes.prefix + """api/geostreams/streams""")
   )
}
                                                

/**
 * Eleven parameters, recorded in the same order as the call arguments; a change to the action's
 * signature must be made in both lists to keep them aligned.
 */
def searchDatapoints(operator:String, since:Option[String], until:Option[String], geocode:Option[String], stream_id:Option[String], sensor_id:Option[String], sources:List[String], attributes:List[String], format:String, semi:Option[String], onlyCount:Boolean): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.searchDatapoints(operator, since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount), HandlerDef(this, "api.Geostreams", "searchDatapoints", Seq(classOf[String], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[List[String]], classOf[List[String]], classOf[String], classOf[Option[String]], classOf[Boolean]), "GET", """""", Routes.prefix + """api/geostreams/datapoints""")
   )
}
                                                

/**
 * cache/$id also matches cache/invalidate, the path that cacheInvalidateAction uses.
 */
def cacheFetchAction(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.cacheFetchAction(id), HandlerDef(this, "api.Geostreams", "cacheFetchAction", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/cache/$id<[^/]+>""")
   )
}
                                                

/**
 * Takes no arguments and no path parameters.
 */
def getConfig(): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.getConfig(), HandlerDef(this, "api.Geostreams", "getConfig", Seq(), "GET", """""", Routes.prefix + """api/geostreams/config""")
   )
}
                                                

/**
 * A fixed path with no parameters.
 */
def counts(): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.counts(), HandlerDef(this, "api.Geostreams", "counts", Seq(), "GET", """""", Routes.prefix + """api/geostreams/counts""")
   )
}
                                                

/**
 * Uses the PUT verb on the same path as getStream and deleteStream.
 */
def patchStreamMetadata(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.patchStreamMetadata(id), HandlerDef(this, "api.Geostreams", "patchStreamMetadata", Seq(classOf[String]), "PUT", """""", Routes.prefix + """api/geostreams/streams/$id<[^/]+>""")
   )
}
                                                

/**
 * A POST with no arguments; it shares its path with searchSensors.
 */
def createSensor(): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.createSensor(), HandlerDef(this, "api.Geostreams", "createSensor", Seq(), "POST", """""", Routes.prefix + """api/geostreams/sensors""")
   )
}
                                                

/**
 * Same shape as updateStatisticsStream, but under sensors.
 */
def updateStatisticsSensor(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.updateStatisticsSensor(id), HandlerDef(this, "api.Geostreams", "updateStatisticsSensor", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/sensors/$id<[^/]+>/update""")
   )
}
                                                

/**
 * The only DELETE route here without an id; it is keyed to the literal segment dropall.
 */
def deleteAll(): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.deleteAll(), HandlerDef(this, "api.Geostreams", "deleteAll", Seq(), "DELETE", """""", Routes.prefix + """api/geostreams/dropall""")
   )
}
                                                

/**
 * A GET on the path createStream uses with POST.
 */
def searchStreams(geocode:Option[String], stream_name:Option[String]): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.searchStreams(geocode, stream_name), HandlerDef(this, "api.Geostreams", "searchStreams", Seq(classOf[Option[String]], classOf[Option[String]]), "GET", """""", Routes.prefix + """api/geostreams/streams""")
   )
}
                                                

/**
 * A DELETE on the path getDatapoint uses with GET.
 */
def deleteDatapoint(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.deleteDatapoint(id), HandlerDef(this, "api.Geostreams", "deleteDatapoint", Seq(classOf[String]), "DELETE", """""", Routes.prefix + """api/geostreams/datapoints/$id<[^/]+>""")
   )
}
                                                

/**
 * A GET with a single id segment, which also covers the literal update path noted for
 * updateStatisticsStreamSensor.
 */
def getSensor(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.getSensor(id), HandlerDef(this, "api.Geostreams", "getSensor", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/sensors/$id<[^/]+>""")
   )
}
                                                

/**
 * Same path as getSensor and updateSensorMetadata, told apart by the DELETE verb.
 */
def deleteSensor(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.deleteSensor(id), HandlerDef(this, "api.Geostreams", "deleteSensor", Seq(classOf[String]), "DELETE", """""", Routes.prefix + """api/geostreams/sensors/$id<[^/]+>""")
   )
}
                                                

/**
 * The DELETE counterpart of getStream's path.
 */
def deleteStream(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.deleteStream(id), HandlerDef(this, "api.Geostreams", "deleteStream", Seq(classOf[String]), "DELETE", """""", Routes.prefix + """api/geostreams/streams/$id<[^/]+>""")
   )
}
                                                

/**
 * Sensors are updated with PUT on sensors/$id, mirroring patchStreamMetadata for streams.
 */
def updateSensorMetadata(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.updateSensorMetadata(id), HandlerDef(this, "api.Geostreams", "updateSensorMetadata", Seq(classOf[String]), "PUT", """""", Routes.prefix + """api/geostreams/sensors/$id<[^/]+>""")
   )
}
                                                

/**
 * A GET whose two optional ids are absent from the fixed path.
 */
def cacheInvalidateAction(sensor_id:Option[String], stream_id:Option[String]): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.cacheInvalidateAction(sensor_id, stream_id), HandlerDef(this, "api.Geostreams", "cacheInvalidateAction", Seq(classOf[Option[String]], classOf[Option[String]]), "GET", """""", Routes.prefix + """api/geostreams/cache/invalidate""")
   )
}
                                                

/**
 * Appends update after the stream id, so the id itself can never be the word update in this
 * pattern.
 */
def updateStatisticsStream(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.updateStatisticsStream(id), HandlerDef(this, "api.Geostreams", "updateStatisticsStream", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/streams/$id<[^/]+>/update""")
   )
}
                                                

/**
 * Its single id segment keeps it from matching the datapoints/bin/time/depth paths of
 * binDatapoints.
 */
def getDatapoint(id:String): play.api.mvc.HandlerRef[_] = {
   new play.api.mvc.HandlerRef(
     api.Geostreams.getDatapoint(id), HandlerDef(this, "api.Geostreams", "getDatapoint", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/geostreams/datapoints/$id<[^/]+>""")
   )
}
                                                

}
}
