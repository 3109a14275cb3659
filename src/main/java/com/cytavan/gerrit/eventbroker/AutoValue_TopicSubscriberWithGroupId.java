/*
 * Immutable value attaching a consumer group id to a TopicSubscriber, so the same topic and
 * consumer registered under two groups stay distinct entries. The constructor rejects a null for
 * either field, and equals and hashCode nest the TopicSubscriber's own equality and hash.
 */
package com.cytavan.gerrit.eventbroker;

@SuppressWarnings("Immutable")
final class AutoValue_TopicSubscriberWithGroupId extends TopicSubscriberWithGroupId {

  private final String groupId;

  private final TopicSubscriber topicSubscriber;

  AutoValue_TopicSubscriberWithGroupId(String groupId, TopicSubscriber topicSubscriber) {
    if (groupId == null) {
      throw new NullPointerException("Null groupId");
    }
    this.groupId = groupId;
    if (topicSubscriber == null) {
      throw new NullPointerException("Null topicSubscriber");
    }
    this.topicSubscriber = topicSubscriber;
  }

  @Override
  public String groupId() {
    return groupId;
  }

  @Override
  public TopicSubscriber topicSubscriber() {
    return topicSubscriber;
  }

  @Override
  public String toString() {
    return "TopicSubscriberWithGroupId{"
        + "groupId=" + groupId + ", "
        + "topicSubscriber=" + topicSubscriber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicSubscriberWithGroupId) {
      TopicSubscriberWithGroupId that = (TopicSubscriberWithGroupId) o;
      // Two entries match only when the group ids are equal and the nested subscribers match on
      // both topic and consumer.
      return this.groupId.equals(that.groupId())
          && this.topicSubscriber.equals(that.topicSubscriber());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as TopicSubscriber, with the nested subscriber's hash as the
    // second field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= groupId.hashCode();
    h$ *= 1000003;
    h$ ^= topicSubscriber.hashCode();
    return h$;
  }

}
