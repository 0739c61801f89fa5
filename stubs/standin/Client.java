// Stand-in for the client mod of one player (no game client can be had here): it decrypts and
// keeps what the server sends on pixelliveengine:message, keeps the chat, and sends key input.
package standin;

import com.io.yutian.pixelliveengine.network.ModNetwork;
import com.io.yutian.pixelliveengine.util.AESUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.json.JSONObject;

public class Client {
    /** The key the plug-in encrypts with. */
    public static final String KEY = "ENCRYPTION_KEY_PLACEHOLDER";

    private final Player player;
    private final List<JSONObject> packets = new ArrayList<>();
    private final List<String> chat = new ArrayList<>();

    public Client(Player player) {
        this.player = player;
    }

    public List<JSONObject> getPackets() {
        return packets;
    }

    public List<String> getChat() {
        return chat;
    }

    public void chat(String message) {
        chat.add(message);
        System.out.println("[" + player.getName() + " chat] " + message);
    }

    /**
     * Drops the marker byte, which must be 0, and decrypts the UTF-8 text after it.
     */
    public void receive(byte[] message) {
        if (message[0] != 0) {
            throw new IllegalArgumentException("marker byte " + message[0]);
        }
        String json = AESUtil.decrypt(new String(message, 1, message.length - 1, StandardCharsets.UTF_8), KEY);
        packets.add(new JSONObject(json));
        System.out.println("[" + player.getName() + " client] got " + json);
    }

    public void sendKey(int key, int action, int modifiers, int scanCode) {
        send(new JSONObject().put("PacketId", "keyinput").put("UUID", player.getUniqueId().toString())
                .put("Key", key).put("Action", action).put("Modifiers", modifiers).put("ScanCode", scanCode).toString());
    }

    /**
     * Frames the text as the plug-in does: marker byte 0, then the UTF-8 of the AES text.
     */
    public void send(String json) {
        byte[] text = AESUtil.encrypt(json, KEY).getBytes(StandardCharsets.UTF_8);
        byte[] message = new byte[text.length + 1];
        System.arraycopy(text, 0, message, 1, text.length);
        System.out.println("[" + player.getName() + " client] sends " + json);
        Bukkit.getServer().getMessenger().dispatchIncomingMessage(player, ModNetwork.CHANNEL, message);
    }
}
