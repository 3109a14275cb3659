/*
 * Checks that both subscriber types behave as values: they are equal and hash alike when built
 * from equal parts, unequal when any part differs, and their factories throw NullPointerException
 * when given a null.
 */
package com.cytavan.gerrit.eventbroker;

import static com.cytavan.gerrit.eventbroker.TopicSubscriber.topicSubscriber;
import static com.cytavan.gerrit.eventbroker.TopicSubscriberWithGroupId.topicSubscriberWithGroupId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.gerrit.server.events.Event;

import java.util.function.Consumer;
import org.junit.Test;

public class TopicSubscriberTest {

  private final Consumer<Event> consumer = e -> {};
  /**
   * A separate lambda expression gives a distinct object, and lambdas compare by identity, so
   * subscribers built from it differ from those built from consumer.
   */
  private final Consumer<Event> other = e -> {};

  @Test
  public void topicSubscriberIsAValueOfTopicAndConsumer() {
    TopicSubscriber s = topicSubscriber("topic", consumer);
    assertEquals(topicSubscriber("topic", consumer), s);
    assertEquals(topicSubscriber("topic", consumer).hashCode(), s.hashCode());
    assertNotEquals(topicSubscriber("other", consumer), s);
    assertNotEquals(topicSubscriber("topic", other), s);
    assertThrows(NullPointerException.class, () -> topicSubscriber(null, consumer));
    assertThrows(NullPointerException.class, () -> topicSubscriber("topic", null));
  }

  @Test
  public void topicSubscriberWithGroupIdIsAValueOfGroupAndSubscriber() {
    TopicSubscriber s = topicSubscriber("topic", consumer);
    TopicSubscriberWithGroupId g = topicSubscriberWithGroupId("group", s);
    // This builds a fresh inner subscriber rather than reusing s, so equality must reach into the
    // nested value instead of resting on the same object.
    assertEquals(topicSubscriberWithGroupId("group", topicSubscriber("topic", consumer)), g);
    assertEquals(topicSubscriberWithGroupId("group", s).hashCode(), g.hashCode());
    assertNotEquals(topicSubscriberWithGroupId("other", s), g);
    assertThrows(NullPointerException.class, () -> topicSubscriberWithGroupId(null, s));
    assertThrows(NullPointerException.class, () -> topicSubscriberWithGroupId("group", null));
  }
}
