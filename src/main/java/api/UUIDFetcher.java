/*
 * Resolves names to UUIDs through the profile API (base URL from mojang.api) and UUIDs to names
 * through GameProfileBuilder; read parses a URL's whole body as one JSON object.
 */
package api;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.util.UUID;

public class UUIDFetcher
{
	public static UUID getUUID(String name) throws IOException
	{
		// The API returns 32 characters without dashes; the pattern inserts them after characters
		// 8, 12, 16 and 20, giving the 8-4-4-4-12 form UUID.fromString expects.
		return UUID.fromString(read(System.getProperty("mojang.api", "https://api.mojang.com") + "/users/profiles/minecraft/" + name).get("id").getAsString().replaceFirst("(.{8})(.{4})(.{4})(.{4})", "$1-$2-$3-$4-"));
	}
	
	public static String getName(UUID uuid)
	{
		try
		{
			return GameProfileBuilder.fetch(uuid).getName();
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	static JsonObject read(String url) throws IOException
	{
		return new JsonParser().parse(new InputStreamReader(new URL(url).openStream())).getAsJsonObject();
	}
}
