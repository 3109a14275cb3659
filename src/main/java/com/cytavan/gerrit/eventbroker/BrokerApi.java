package com.cytavan.gerrit.eventbroker;

import com.google.gerrit.server.events.Event;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Subscribes consumers of events to the topics of a message broker; topicSubscribers returns them
 * as TopicSubscriber values.
 */
public interface BrokerApi {

  /**
   * Subscribe to a topic.
   *
   * @param topic the topic to subscribe for
   * @param eventConsumer the asynchronous consumer to be called for each event received
   */
  public void receiveAsync(String topic, Consumer<Event> eventConsumer);

  /** @return the set of {@link TopicSubscriber} registered so far */
  Set<TopicSubscriber> topicSubscribers();
}
