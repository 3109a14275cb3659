/*
 * Wraps a TopicSubscriber with a consumer group id as a value; its tests expect equality on both
 * fields and reject a null for either.
 */
package com.cytavan.gerrit.eventbroker;

/** A {@link TopicSubscriber} that is part of a consumer group. */
public abstract class TopicSubscriberWithGroupId {

  public static TopicSubscriberWithGroupId topicSubscriberWithGroupId(
      String groupId, TopicSubscriber topicSubscriber) {
    return new AutoValue_TopicSubscriberWithGroupId(groupId, topicSubscriber);
  }

  public abstract String groupId();

  public abstract TopicSubscriber topicSubscriber();
}
