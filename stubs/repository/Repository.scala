// Stand-in for the publishing repository: retracts the objects it published, on request, and remembers what it retracted.
package repository

object Repository {
  private var retracted = Set.empty[String]

  /** The object's new status, or None when the object at that URI was retracted already. */
  def retract(uri: String): Option[String] = synchronized { if (retracted(uri)) None else { retracted += uri; Some("Retracted") } }
}
