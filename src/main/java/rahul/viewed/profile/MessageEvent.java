/*
 * Data-free EventBus signal posted once a login has refilled the shared viewer list.
 */
package rahul.viewed.profile;

public class MessageEvent {
}
