package models

/** An identifier, carried as text in URLs and JSON. */
case class UUID(uuid: String) {
  def stringify: String = uuid
  override def toString: String = uuid
}

object UUID {
  def generate(): UUID = UUID(java.util.UUID.randomUUID().toString)
}
