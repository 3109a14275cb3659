package com.cytavan.gerrit.eventbroker;

import com.google.gerrit.server.events.Event;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Adds group-tagged subscriptions to BrokerApi; topicSubscribersWithGroupId returns them as
 * TopicSubscriberWithGroupId values.
 */
public interface ExtendedBrokerApi extends BrokerApi {

  /**
   * Subscribe to a topic with the given group id.
   *
   * @param topic the topic to subscribe for
   * @param groupId the group id this consumer is part of
   * @param eventConsumer the asynchronous consumer to be called for each event received
   */
  public void receiveAsync(String topic, String groupId, Consumer<Event> eventConsumer);

  /** @return the set of {@link TopicSubscriberWithGroupId} registered so far */
  Set<TopicSubscriberWithGroupId> topicSubscribersWithGroupId();
}
