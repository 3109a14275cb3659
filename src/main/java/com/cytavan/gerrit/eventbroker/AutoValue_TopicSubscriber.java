/*
 * Immutable value pairing a topic name with the event consumer registered for it. The constructor
 * rejects a null for either field, and equality and hashing both use both fields, so equal pairs
 * collapse in hash sets.
 */
package com.cytavan.gerrit.eventbroker;

import com.google.gerrit.server.events.Event;

import java.util.function.Consumer;

@SuppressWarnings("Immutable")
final class AutoValue_TopicSubscriber extends TopicSubscriber {

  private final String topic;

  private final Consumer<Event> consumer;

  AutoValue_TopicSubscriber(String topic, Consumer<Event> consumer) {
    if (topic == null) {
      throw new NullPointerException("Null topic");
    }
    this.topic = topic;
    if (consumer == null) {
      throw new NullPointerException("Null consumer");
    }
    this.consumer = consumer;
  }

  @Override
  public String topic() {
    return topic;
  }

  @Override
  public Consumer<Event> consumer() {
    return consumer;
  }

  @Override
  public String toString() {
    return "TopicSubscriber{"
        + "topic=" + topic + ", "
        + "consumer=" + consumer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any TopicSubscriber subclass with the same topic and an
    // equal consumer counts as equal.
    if (o instanceof TopicSubscriber) {
      TopicSubscriber that = (TopicSubscriber) o;
      return this.topic.equals(that.topic())
          && this.consumer.equals(that.consumer());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR per field with int overflow wrapping; if both hashes were 0 the result is
    // 1000003 squared wrapped, -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= topic.hashCode();
    h$ *= 1000003;
    h$ ^= consumer.hashCode();
    return h$;
  }

}
