/*
 * Builds Play handler references for the sensor endpoints. Each one pairs a direct call on the
 * api.Sensors object, rather than an instance fetched from the global, with route metadata: names,
 * parameter types, verb, route comment and path under Routes.prefix.
 */
import play.core.Router.HandlerDef



package api.ref {

class ReverseSensors {
    

def add(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   api.Sensors.add(), HandlerDef(this, "api.Sensors", "add", Seq(), "POST", """""", Routes.prefix + """api/sensors"""))
                        

/**
 * list and add share the api/sensors path and are told apart only by GET versus POST.
 */
def list(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   api.Sensors.list(), HandlerDef(this, "api.Sensors", "list", Seq(), "GET", """ ----------------------------------------------------------------------
 SENSORS ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/sensors"""))
                        

/**
 * The segment $id<[^/]+> matches one or more non-slash characters; get uses the same pattern and
 * differs only by verb.
 */
def delete(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   api.Sensors.delete(id), HandlerDef(this, "api.Sensors", "delete", Seq(classOf[String]), "DELETE", """""", Routes.prefix + """api/sensors/$id<[^/]+>"""))
                        

def search(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   api.Sensors.search(), HandlerDef(this, "api.Sensors", "search", Seq(), "GET", """""", Routes.prefix + """api/sensors/search"""))
                        

def get(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   api.Sensors.get(id), HandlerDef(this, "api.Sensors", "get", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/sensors/$id<[^/]+>"""))
                        

}
                          
}
