#!/usr/bin/env bash
# React Native's Java API ships as an AAR inside the npm package (android/ holds a Maven layout);
# Maven Central has no 0.70.x. This puts it into the local Maven repository once.
set -euo pipefail
V=0.70.15
repo="${MAVEN_REPO:-$HOME/.m2/repository}"
[ -f "$repo/com/facebook/react/react-native/$V/react-native-$V.aar" ] && exit 0
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
(cd "$tmp" && npm pack --silent "react-native@$V" >/dev/null && tar xzf "react-native-$V.tgz" "package/android/com/facebook/react/react-native/$V/")
d="$tmp/package/android/com/facebook/react/react-native/$V"
mvn -B -q install:install-file -Dfile="$d/react-native-$V-release.aar" -DpomFile="$d/react-native-$V.pom" -Dpackaging=aar
