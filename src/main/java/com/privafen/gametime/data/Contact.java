/*
 * Holds a contact's name, phone and email, and keeps a process-wide tally of how often each name
 * is used. recordUsage bumps a name's count in the static map and then finds its rank among the
 * top four names. getTopNames builds that list by sorting the entries by count. Equality and
 * hashCode use only name and phone.
 */
package com.privafen.gametime.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class Contact {

  private static Map<String, Integer> searchCounts = new HashMap<>();

  private String name;
  private String phone;
  private String email;
  private int priority;

  public Contact(String name, String phone, String email) {
    this(name, phone, email, 1);
  }

  public Contact(String name, String phone, String email, int priority) {
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.priority = priority;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getEmail() {
    return email;
  }

  public static int recordUsage(String name) {
    if(searchCounts.containsKey(name)) {
      searchCounts.put(name, searchCounts.get(name) + 1);
    } else {
      searchCounts.put(name, 1);
    }

    // Returns the name's position among the top four, or -1 when it ranks lower. With counts {a=3,
    // b=1}, recording b raises it to 2 and returns 1. Equal counts have no fixed order, because
    // the HashMap's entry order is unspecified.
    return getTopNames().toBlocking().single().indexOf(name);
  }

  public static Observable<List<String>> getTopNames() {
    ArrayList<Map.Entry<String, Integer>> countList = new ArrayList<>(searchCounts.entrySet());

    // Most used names first
    Collections.sort(countList, Contact$$Lambda$1.instance());

    return Observable.from(countList)
        .map(Contact$$Lambda$2.instance())
        .take(4)
        .toList()
        ;
  }

  static int compareByCountDesc(Map.Entry<String, Integer> one, Map.Entry<String, Integer> two) {
    // Swapping the arguments gives descending order: counts 5 and 2 yield 2.compareTo(5), a
    // negative value, so the 5 sorts first.
    return two.getValue().compareTo(one.getValue());
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Contact)) return false;

    Contact contact = (Contact) o;

    if (name != null ? !name.equals(contact.name) : contact.name != null) return false;
    return phone != null ? phone.equals(contact.phone) : contact.phone == null;

  }

  @Override public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    return result;
  }
}
