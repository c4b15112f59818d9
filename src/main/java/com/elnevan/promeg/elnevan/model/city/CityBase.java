/*
 * Holds a city's id and non-null name with value semantics: equality and hashing use both fields,
 * so any City with the same pair compares equal.
 */
package com.elnevan.promeg.elnevan.model.city;

abstract class CityBase extends City {

	private final int id;
	private final String name;

	CityBase(int id, String name) {
		this.id = id;
		// Rejecting null here lets equals and hashCode use name without null checks.
		if (name == null) {
			throw new NullPointerException("Null name");
		}
		this.name = name;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "City{"
						 + "id=" + id
						 + ", "
						 + "name=" + name
						 + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o != this) {
			if (o instanceof City) {
				City that = (City) o;
				return this.id == that.getId()
							   && this.name.equals(that.getName());
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Mixes id and then name with the multiplier 1000003, so equal cities always hash alike.
		int h = 1000003;
		h ^= id;
		h *= 1000003;
		h ^= name.hashCode();
		return h;
	}
}
