/*
 * Builds Play handler references for the search controller's actions. Each one pairs a call on the
 * controller instance with a HandlerDef that holds the controller and method names, parameter
 * types, HTTP verb, route comment and path under Routes.prefix. The instance comes from the
 * running application's global, or from DefaultGlobal when no application is running.
 */
import play.core.Router.HandlerDef

import models.UUID


package api.ref {

class ReverseSearch {
    

/**
 * section_id is declared as classOf[UUID] in the parameter types and does not appear in the path
 * pattern.
 */
def searchMultimediaIndex(section_id:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).searchMultimediaIndex(section_id), HandlerDef(this, "api.Search", "searchMultimediaIndex", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """api/search/multimediasearch"""))
                        

/**
 * Takes no arguments, so the parameter type list is empty; it is the only POST action in this
 * file.
 */
def querySPARQL(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).querySPARQL(), HandlerDef(this, "api.Search", "querySPARQL", Seq(), "POST", """""", Routes.prefix + """api/sparqlquery"""))
                        

def search(query:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).search(query), HandlerDef(this, "api.Search", "search", Seq(classOf[String]), "GET", """""", Routes.prefix + """api/search"""))
                        

/**
 * The route's comment text is carried in this HandlerDef; query and grouping appear only as
 * parameter types, not in the path.
 */
def searchJson(query:String, grouping:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).searchJson(query, grouping), HandlerDef(this, "api.Search", "searchJson", Seq(classOf[String], classOf[String]), "GET", """ ----------------------------------------------------------------------
 SEARCH ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/search/json"""))
                        

}
                          
}
