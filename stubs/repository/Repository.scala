// Stand-in for the publishing repository: publishes objects at URIs of its own and retracts them on request.
package repository

object Repository {
  private var published = Set.empty[String]

  /** Publishes the object of that id; answers its URI. */
  def publish(id: String): String = synchronized { val uri = "http://localhost/repository/" + id; published += uri; uri }

  /** The object's new status, or None when nothing is published at that URI. */
  def retract(uri: String): Option[String] = synchronized { if (published(uri)) { published -= uri; Some("Retracted") } else None }
}
