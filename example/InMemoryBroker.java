/*
 * Keeps event-topic subscriptions in two in-memory sets, one for plain subscribers and one for
 * subscribers in a consumer group. receiveAsync only records a subscription. publish later walks
 * both sets and calls every consumer whose topic matches, on the caller's own thread. The getters
 * return the live sets, so later subscriptions appear in them.
 */
import static com.cytavan.gerrit.eventbroker.TopicSubscriber.topicSubscriber;
import static com.cytavan.gerrit.eventbroker.TopicSubscriberWithGroupId.topicSubscriberWithGroupId;

import com.cytavan.gerrit.eventbroker.ExtendedBrokerApi;
import com.cytavan.gerrit.eventbroker.TopicSubscriber;
import com.cytavan.gerrit.eventbroker.TopicSubscriberWithGroupId;
import com.google.gerrit.server.events.Event;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

/** A broker, the library's caller, that keeps its subscriptions in memory. */
public class InMemoryBroker implements ExtendedBrokerApi {

  /**
   * A second subscription that compares equal to one already held is dropped, so each topic and
   * consumer pair is kept once.
   */
  private final Set<TopicSubscriber> subscribers = new HashSet<>();
  private final Set<TopicSubscriberWithGroupId> subscribersWithGroupId = new HashSet<>();

  @Override
  public void receiveAsync(String topic, Consumer<Event> eventConsumer) {
    subscribers.add(topicSubscriber(topic, eventConsumer));
  }

  @Override
  public void receiveAsync(String topic, String groupId, Consumer<Event> eventConsumer) {
    subscribersWithGroupId.add(
        topicSubscriberWithGroupId(groupId, topicSubscriber(topic, eventConsumer)));
  }

  @Override
  public Set<TopicSubscriber> topicSubscribers() {
    return subscribers;
  }

  @Override
  public Set<TopicSubscriberWithGroupId> topicSubscribersWithGroupId() {
    return subscribersWithGroupId;
  }

  /** Hands an event to every consumer subscribed to its topic, with or without a group. */
  void publish(String topic, Event event) {
    // Group subscribers are unwrapped and merged with the plain ones, so a consumer subscribed
    // both ways runs once per entry and one with no matching topic never runs.
    Stream.concat(subscribers.stream(),
            subscribersWithGroupId.stream().map(TopicSubscriberWithGroupId::topicSubscriber))
        .filter(s -> s.topic().equals(topic))
        .forEach(s -> s.consumer().accept(event));
  }

  public static void main(String[] args) {
    InMemoryBroker broker = new InMemoryBroker();
    Consumer<Event> printer = event -> System.out.println("received " + event.getType());
    broker.receiveAsync("gerrit", printer);
    // This repeats the same topic and consumer, so under value equality the set still holds one
    // entry and publish below prints two lines, one plain and one grouped.
    broker.receiveAsync("gerrit", printer);
    broker.receiveAsync("gerrit", "group-1", printer);
    System.out.println("topicSubscribers: " + broker.topicSubscribers());
    System.out.println("topicSubscribersWithGroupId: " + broker.topicSubscribersWithGroupId());
    broker.publish("gerrit", new Event("ref-updated") {});
  }
}
