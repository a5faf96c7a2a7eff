/*
 * Wraps one optional Boolean as a message that converts to and from a one-element list. equals and
 * hashCode both go through toList, so messages with equal enabled values match.
 */
package unnamed

class IsEnabledMessage(
    val enabled: Boolean? = null
)
 {
  
  fun toList(): List<Any?> {
    return listOf<Any?>(
      enabled,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is IsEnabledMessage) {
      return false
    }
    if (this === other) {
      return true
    }
    return deepEqualsWakelockPlusMessages(toList(), other.toList())  }

  override fun hashCode(): Int = toList().hashCode()

  override fun toString(): String {
    return "IsEnabledMessage(enabled=$enabled)"
  }

  companion object {
    /**
     * Reads only index 0. An empty list throws, and a non-Boolean value fails the cast.
     */
    fun fromList(pigeonVar_list: List<Any?>): IsEnabledMessage {
      val enabled = pigeonVar_list[0] as Boolean?
      return IsEnabledMessage(enabled)
    }
  }
}
