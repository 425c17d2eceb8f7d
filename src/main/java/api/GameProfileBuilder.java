/*
 * Fetches a player's profile JSON for a UUID from the session server, whose base URL the
 * mojang.session property can replace, and copies the name and each named property into a new
 * GameProfile.
 */
package api;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.io.IOException;
import java.util.UUID;

public class GameProfileBuilder
{
	public static GameProfile fetch(UUID uuid) throws IOException
	{
		// The path needs the UUID without dashes, and unsigned=false asks for signatures, since
		// each property below reads its signature and one that is missing fails the build.
		JsonObject json = UUIDFetcher.read(System.getProperty("mojang.session", "https://sessionserver.mojang.com") + "/session/minecraft/profile/" + uuid.toString().replace("-", "") + "?unsigned=false");
		GameProfile profile = new GameProfile(uuid, json.get("name").getAsString());
		for(JsonElement element : json.getAsJsonArray("properties"))
		{
			JsonObject property = element.getAsJsonObject();
			String name = property.get("name").getAsString();
			profile.getProperties().put(name, new Property(name, property.get("value").getAsString(), property.get("signature").getAsString()));
		}
		return profile;
	}
}
