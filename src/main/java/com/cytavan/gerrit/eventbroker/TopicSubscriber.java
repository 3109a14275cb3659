/*
 * Pairs a topic with its event consumer as a value made by topicSubscriber; its tests expect
 * equality on both fields and reject nulls.
 */
package com.cytavan.gerrit.eventbroker;

import com.google.gerrit.server.events.Event;

import java.util.function.Consumer;

/** A consumer of events subscribed to a topic. */
public abstract class TopicSubscriber {

  public static TopicSubscriber topicSubscriber(String topic, Consumer<Event> consumer) {
    return new AutoValue_TopicSubscriber(topic, consumer);
  }

  public abstract String topic();

  public abstract Consumer<Event> consumer();
}
