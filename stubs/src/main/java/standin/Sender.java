// Stand-in server for the plugin: a command sender (the console, or a player) that prints
// each message it is sent as "[Name] text" and keeps it for tests to read.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Sender implements CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<>();

    public Sender(String name) {
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    public List<String> getMessages() {
        return messages;
    }
}
