// Stand-in for the search server: an in-memory text index of documents made of named text fields.
package search

object TextIndex {
  private var documents = Map.empty[String, Map[String, String]]

  def index(id: String, fields: Map[String, String]): Unit = synchronized { documents += id -> fields }

  def remove(id: String): Unit = synchronized { documents -= id }

  private def words(text: String) = text.toLowerCase.split("(?U)\\W+").filter(_.nonEmpty).toSet

  /** The documents holding every word of the query in any field, case-insensitive, with their fields. */
  def search(query: String): List[(String, Map[String, String])] = synchronized {
    val wanted = words(query)
    documents.toList.filter { case (_, fields) => wanted.subsetOf(fields.values.flatMap(words).toSet) }
  }
}
