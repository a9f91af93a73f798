"""Rewrites an AAR's res folder into what Debian's aapt v1 reads: <item type="id"> for <id/>, no
android:lStar (API 29 lacks it) nor a format on android: attrs, a fraction
in <dimen>, ids made
where they are first named, macros written out where they are used, no attr twice in one
styleable. Usage: fix-values.py RES_DIR"""
import glob
import os
import re
import sys

files = glob.glob(os.path.join(sys.argv[1], '*', '*.xml'))
texts = {path: open(path, encoding="utf-8").read() for path in files}
macros = {}
for text in texts.values():
    macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', text))


def dedupe(styleable):
    seen = set()

    def once(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return attr.group(0)
    return re.sub(r'<attr\b[^>]*?name="([^"]*)"[^>]*/>', once, styleable.group(0))


for path, text in texts.items():
    new = re.sub(r'<macro\b[^>]*>[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    if '/values' in path:
        new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', new)
        new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, new, flags=re.S)
    else:
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        open(path, 'w', encoding="utf-8").write(new)
