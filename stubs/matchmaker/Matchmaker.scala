// Stand-in for the matchmaker service: ranks its repositories by the rules a research object's profile meets.
package matchmaker

import play.api.libs.json._

object Matchmaker {
  val repositories = List("Open Data Archive" -> (1L << 30, Set("text/plain", "text/csv")), "Image Bank" -> (1L << 20, Set("image/png")))

  /** Each repository with the rules (size limit, mime types) that the profile meets, most first. */
  def rank(profile: JsObject): JsArray = JsArray(repositories.map { case (name, (limit, types)) =>
    val met = List("size" -> ((profile \ "totalSize").as[Long] <= limit),
      "mime types" -> (profile \ "mimeTypes").as[Set[String]].subsetOf(types)).collect { case (rule, true) => rule }
    Json.obj("repository" -> name, "rulesMet" -> met)
  }.sortBy(r => -(r \ "rulesMet").as[Seq[String]].size))
}
