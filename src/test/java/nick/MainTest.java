/*
 * Feeds console lines to the stub server (op Steve, nick to Alex, nick to Nobody), checks Steve
 * then carries Alex's name and textures, and that unnick restores his own.
 */
package nick;

import static org.junit.Assert.assertEquals;
import static server.Server.*;

import com.mojang.authlib.GameProfile;
import java.io.ByteArrayInputStream;
import org.junit.Test;

public class MainTest
{
	@Test
	public void nickAndUnnick() throws Exception
	{
		System.setIn(new ByteArrayInputStream("op Steve\nSteve nick Alex\nSteve nick Nobody".getBytes()));
		main(null);
		GameProfile profile = players.get("Steve").getHandle().getProfile();
		assertEquals("Alex{textures=[alex]}", profile.getName() + profile.getProperties());
		run("Steve", "unnick");
		// The same profile object is checked again, so the nick and unnick must change it in
		// place.
		assertEquals("Steve{textures=[steve]}", profile.getName() + profile.getProperties());
	}
}
